package toolbar

/** What the screen's toolbar shows: the title, and whether it offers going back. */
data class ToolbarModel(
    @JvmField val title: String?,
    @JvmField val canGoBack: Boolean,
)
