package welbemex.kurogo.handler

import app.api.ApiSequencer
import app.auth.LoginUrl
import app.content.ContentRequest
import app.dependencies.DependenciesHolder
import app.renvitro.RenviTro
import content.pipeline.ContentRequestResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import welbemex.kurogo.api.AuthenticationManager
import welbemex.kurogo.pipeline.ContentHandler

/**
 * Logout links (`_ralletec_action=logout`): the logout is posted to the site (the link's
 * parameters to its URL, as a login URL) and the user is signed out.
 */
class LogoutHandler(
    private val authenticationManager: AuthenticationManager,
    private val scope: CoroutineScope,
    private val sequencer: ApiSequencer = DependenciesHolder.cachedDependencies.apiSequencer(),
) : ContentHandler {

    override fun canHandle(contentRequest: ContentRequest): Boolean =
        contentRequest.renviTro.getQueryParameter(RenviTro.PARAM_LOGIN_ACTION) == "logout"

    override fun handleContentRequest(contentRequest: ContentRequest): ContentRequestResult {
        sequencer.requestLogin(LoginUrl(contentRequest.renviTro))
        scope.launch { authenticationManager.signOut() }
        return ContentRequestResult.Handled
    }
}
