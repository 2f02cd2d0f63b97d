/*
 * Routes kgobridge event requests from a page to the navigator, either to open a page or to show
 * the login splash. The navigator function is called again for each event.
 */
package welbemex.kurogo.bridge

import app.content.ContentRequest
import content.pipeline.ContentRequestResult
import timber.log.Timber
import app.content.MultiContentManager
import welbemex.kurogo.content.navigate
import welbemex.kurogo.content.showLoginSplash
import welbemex.kurogo.pipeline.ContentHandler

/**
 * `kgobridge://event/<name>`: app events a page raises: `/navigate?url=…` opens a page,
 * `/login` brings up the login splash.
 */
class BridgeEventHandler(private val navigator: () -> MultiContentManager) : ContentHandler {

    override fun canHandle(contentRequest: ContentRequest): Boolean {
        val url = contentRequest.renviTro
        return url.isKgoBridge && url.plugin() == "event"
    }

    override fun handleContentRequest(contentRequest: ContentRequest): ContentRequestResult {
        val url = contentRequest.renviTro
        // Every event ends as Handled. That includes an unknown name, and a /navigate with no url
        // parameter, which does nothing.
        when (url.method()) {
            "/navigate" -> url.getQueryParameter("url")?.let { navigator().navigate(ContentRequest(it)) }
            "/login" -> navigator().showLoginSplash()
            else -> Timber.d("Unknown bridge event %s", url.method())
        }
        return ContentRequestResult.Handled
    }
}
