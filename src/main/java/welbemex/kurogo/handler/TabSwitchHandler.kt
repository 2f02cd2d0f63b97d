package welbemex.kurogo.handler

import app.auth.PreferencesStore
import app.content.ContentRequest
import content.pipeline.ContentRequestResult
import welbemex.kurogo.content.TabState
import welbemex.kurogo.pipeline.ContentHandler
import welbemex.kurogo.stack.ContentStack

/**
 * `<app scheme>://tab?id=…&url=…` links: switch to the tab with that id (or stay, when there is
 * none) and show the page [url] there, else the stack's top page.
 */
class TabSwitchHandler(
    private val contentStack: ContentStack,
    private val tabState: () -> TabState,
    private val requestSwitchTab: (Int?, ContentRequest) -> Unit,
) : ContentHandler {

    override fun canHandle(contentRequest: ContentRequest): Boolean {
        val url = contentRequest.renviTro
        return url.scheme != null && url.scheme == PreferencesStore.getUrlScheme() && url.host == "tab"
    }

    override fun handleContentRequest(contentRequest: ContentRequest): ContentRequestResult {
        val url = contentRequest.renviTro
        val index = url.getQueryParameter("id")?.let { tabState().indexOf(it) }
        val target = url.getQueryParameter("url")?.let { ContentRequest(it) } ?: contentStack.top
        if (target != null) requestSwitchTab(index, target)
        return ContentRequestResult.Handled
    }
}
