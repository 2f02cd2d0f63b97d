package app.content.binding

/** The badge on a tab's bottom navigation item. */
sealed class TabBadge {
    /** No badge. */
    object None : TabBadge()

    /** A count of unread items. */
    data class Count(val count: Int) : TabBadge()
}
