package app.content

/** How a URL typed or picked in search is opened. */
sealed class ContentSearchMode {
    /** Opened like any other link. */
    object Default : ContentSearchMode()
}
