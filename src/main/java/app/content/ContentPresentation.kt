package app.content

/** How a URL request is placed relative to the pages already in a pipeline. */
sealed class ContentPresentation {
    /**
     * The request is linked to the latest history entry [matcher] accepts (e.g. a
     * [UrlPathMatchFunction] comparing paths).
     */
    data class Matching(val matcher: ((UrlContentRequest, TabDescriptor) -> Boolean)?) : ContentPresentation()
}
