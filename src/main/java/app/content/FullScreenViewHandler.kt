package app.content

/** Hides a view shown full screen (e.g. a web video); false when none is shown. */
interface FullScreenViewHandler {
    fun hideFullScreenView(): Boolean
}
