package welbemex.kurogo.handler

import app.content.ContentRequest
import content.pipeline.ContentRequestResult
import welbemex.kurogo.pipeline.CompositeContentHandler
import welbemex.kurogo.pipeline.ContentHandler

/**
 * Login pages: the ones the login slot's handlers can show go to [loginFlow]; others are left
 * to the handlers after this one.
 */
class LoginRequestHandler(
    private val slotHandlers: CompositeContentHandler,
    private val loginFlow: (ContentRequest) -> Unit,
) : ContentHandler {

    override fun canHandle(contentRequest: ContentRequest): Boolean =
        contentRequest.renviTro.isLoginUrl && slotHandlers.canHandle(contentRequest)

    override fun handleContentRequest(contentRequest: ContentRequest): ContentRequestResult {
        loginFlow(contentRequest)
        return ContentRequestResult.Handled
    }
}
