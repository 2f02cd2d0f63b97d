package theme

/** Colours (colour ints) of the browser control bar; style "dark" (any case) marks a dark bar. */
data class BrowserControlTheme(
    @JvmField val backgroundColor: Int,
    @JvmField val style: String?,
    @JvmField val backButtonColor: Int,
    @JvmField val forwardButtonColor: Int,
    @JvmField val refreshButtonColor: Int,
    @JvmField val openInBrowserButtonColor: Int,
)
