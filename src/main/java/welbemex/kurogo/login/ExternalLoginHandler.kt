package welbemex.kurogo.login

import android.content.Context
import app.content.ContentRequest
import app.renvitro.RenviTro as AppRenviTro
import content.pipeline.ContentRequestResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import welbemex.kurogo.credentials.CredentialStore
import welbemex.kurogo.module.ModuleConfiguration
import welbemex.kurogo.pipeline.ContentHandler
import welbemex.kurogo.presentation.ContentPresenter
import welbemex.kurogo.renvitro.RenviTro
import welbemex.kurogo.site.ContentHandlerSlot

/**
 * Login links of an external identity provider (`_ralletec_action=external`): with a stored
 * login session (`session=…`) the user confirms it with biometrics and the login continues in
 * the app; otherwise the provider's page opens in the browser. When the browser can't, the
 * login page is shown in the app (modal screens: through the internal login presenter, else in
 * the login slot), and with no page the login splash comes up.
 */
class ExternalLoginHandler(
    context: Context,
    private val scope: CoroutineScope,
    private val loginSlot: ContentHandlerSlot,
    private val internalLoginPresenter: ContentPresenter,
    private val isModal: Boolean,
    private val credentialStore: CredentialStore,
    private val externalLoginPresenter: ExternalLoginContentPresenter,
    private val confirmWithBiometrics: suspend (String) -> Boolean,
    private val awaitModuleConfiguration: suspend () -> ModuleConfiguration,
    private val loginReferrer: () -> RenviTro?,
    private val showLoginSplash: () -> Unit,
) : ContentHandler {

    override fun canHandle(contentRequest: ContentRequest): Boolean =
        contentRequest.renviTro.getQueryParameter(AppRenviTro.PARAM_LOGIN_ACTION) == "external"

    override fun handleContentRequest(contentRequest: ContentRequest): ContentRequestResult {
        val session = contentRequest.renviTro.getQueryParameter("session")
        scope.launch {
            if (session != null && credentialStore.token(session) != null && confirmWithBiometrics(session)) {
                val target = loginReferrer() ?: awaitModuleConfiguration().homeUrl?.let { AppRenviTro.parse(it) }
                if (target != null) showInApp(ContentRequest(target)) else showLoginSplash()
            } else if (!externalLoginPresenter.show(contentRequest)) {
                showInApp(contentRequest)
            }
        }
        return ContentRequestResult.Handled
    }

    private fun showInApp(request: ContentRequest) {
        if (isModal) internalLoginPresenter.show(request) else loginSlot.show(request)
    }
}
