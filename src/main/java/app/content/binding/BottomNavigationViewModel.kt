package app.content.binding

/** The bottom navigation's items (the tab bar model). */
typealias BottomNavigationViewModel = navigation.BottomNavigationState
