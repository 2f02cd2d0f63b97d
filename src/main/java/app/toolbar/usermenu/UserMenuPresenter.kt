package app.toolbar.usermenu

/** The user menu presenter under the name the content manager imports. */
typealias UserMenuPresenter = usermenu.UserMenuPresenter
