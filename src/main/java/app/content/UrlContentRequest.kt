package app.content

import navigation.NavigationTarget

/**
 * A content request for a URL with a presentation; previous is the history entry it was linked
 * to, and becomes the wrapped (inner) request.
 */
class UrlContentRequest(
    url: Any,
    pageInfo: NavigationTarget? = null,
    @JvmField val presentation: ContentPresentation? = null,
    @JvmField val previous: TabDescriptor? = null,
) : ContentRequest(url, pageInfo, null, null, previous) {

    fun copy(previous: TabDescriptor?): UrlContentRequest =
        UrlContentRequest(renviTro, pageInfo, presentation, previous)
}
