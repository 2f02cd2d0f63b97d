package app.tabs

/**
 * The tab bar's configuration; [resetState] returns every tab to its root content.
 * welbemex.kurogo.tabbar.TabConfiguration implements it.
 */
interface TabConfiguration {
    fun resetState()
}
