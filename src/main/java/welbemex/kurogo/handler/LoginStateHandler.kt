package welbemex.kurogo.handler

import app.content.ContentRequest
import app.renvitro.RenviTro
import content.pipeline.ContentRequestResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import welbemex.kurogo.api.AuthenticationManager
import welbemex.kurogo.pipeline.ContentHandler

/**
 * Login links that ask for a login (`_ralletec_action=login`): a signed-in user needs none (the
 * request is dropped), otherwise it goes to the login flow through [loginRequests].
 */
class LoginStateHandler(
    private val authenticationManager: AuthenticationManager,
    private val loginRequests: MutableSharedFlow<ContentRequest>,
    private val scope: CoroutineScope,
) : ContentHandler {

    override fun canHandle(contentRequest: ContentRequest): Boolean =
        contentRequest.renviTro.getQueryParameter(RenviTro.PARAM_LOGIN_ACTION) == "login"

    override fun handleContentRequest(contentRequest: ContentRequest): ContentRequestResult {
        if (!authenticationManager.signedIn.value) {
            scope.launch { loginRequests.emit(contentRequest) }
        }
        return ContentRequestResult.Handled
    }
}
