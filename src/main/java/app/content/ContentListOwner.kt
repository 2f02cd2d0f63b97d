package app.content

/** The owner of the user-menu list (InitializeListCoroutine): the toolbar state aggregator. */
typealias ContentListOwner = toolbar.ToolbarStateAggregator

/** An entry of that list: a user-menu button. */
typealias ContentListValue = menu.UserMenuButton
