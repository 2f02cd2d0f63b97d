package welbemex.kurogo.site

import app.content.ContentRequest
import content.pipeline.ContentRequestResult
import welbemex.kurogo.content.WebContentControllerHandle
import welbemex.kurogo.pipeline.ContentHandler
import welbemex.kurogo.stack.ContentStack

/**
 * A place in a content stack where handled pages go: [depth] pages above the stack's root (the
 * login slot is 1, just above the root). Its [handler] takes the site's own pages.
 */
class ContentHandlerSlot(
    private val depth: Int,
    private val stack: ContentStack,
    private val controllerHandle: WebContentControllerHandle,
) {
    /** Shows [request] in the slot: it replaces the page there, or is pushed when the slot is empty. */
    fun show(request: ContentRequest) {
        if (stack.entries.value.size > depth) stack.replaceTop(request) else stack.push(request)
    }

    /**
     * The screen's login handler (ExternalLoginHandler, the app's login URL handlers), once it is
     * built; the screen's login flow hands login URLs on to it.
     */
    @Volatile
    var loginHandler: ContentHandler? = null

    val controllerReady: Boolean
        get() = controllerHandle.controller != null

    fun handler(): ContentHandler = object : ContentHandler {
        override fun canHandle(contentRequest: ContentRequest): Boolean =
            contentRequest.renviTro.isInternal && !contentRequest.renviTro.isKgoBridge

        override fun handleContentRequest(contentRequest: ContentRequest): ContentRequestResult {
            show(contentRequest)
            return ContentRequestResult.Handled
        }
    }
}
