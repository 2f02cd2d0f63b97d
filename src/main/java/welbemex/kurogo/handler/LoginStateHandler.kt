package welbemex.kurogo.handler

import app.content.ContentRequest
import app.renvitro.RenviTro
import content.pipeline.ContentRequestResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import welbemex.kurogo.api.AuthenticationManager
import welbemex.kurogo.pipeline.ContentHandler

/**
 * Login links that ask for a login (`_ralletec_action=login`) while the user is signed in: none
 * is needed, the request is dropped. Otherwise the login handlers after this one take them.
 */
class LoginStateHandler(
    private val authenticationManager: AuthenticationManager,
    @Suppress("UNUSED_PARAMETER") loginRequests: MutableSharedFlow<ContentRequest>,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
) : ContentHandler {

    override fun canHandle(contentRequest: ContentRequest): Boolean =
        contentRequest.renviTro.getQueryParameter(RenviTro.PARAM_LOGIN_ACTION) == "login" && authenticationManager.signedIn.value

    override fun handleContentRequest(contentRequest: ContentRequest): ContentRequestResult = ContentRequestResult.Handled
}
