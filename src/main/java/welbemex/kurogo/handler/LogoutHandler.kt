package welbemex.kurogo.handler

import app.content.ContentRequest
import app.renvitro.RenviTro
import content.pipeline.ContentRequestResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import welbemex.kurogo.api.AuthenticationManager
import welbemex.kurogo.pipeline.ContentHandler

/** Logout links (`_ralletec_action=logout`): the user is signed out. */
class LogoutHandler(
    private val authenticationManager: AuthenticationManager,
    private val scope: CoroutineScope,
) : ContentHandler {

    override fun canHandle(contentRequest: ContentRequest): Boolean =
        contentRequest.renviTro.getQueryParameter(RenviTro.PARAM_LOGIN_ACTION) == "logout"

    override fun handleContentRequest(contentRequest: ContentRequest): ContentRequestResult {
        scope.launch { authenticationManager.signOut() }
        return ContentRequestResult.Handled
    }
}
