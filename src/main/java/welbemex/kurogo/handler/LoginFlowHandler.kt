package welbemex.kurogo.handler

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import app.content.ContentRequest
import app.renvitro.RenviTro as AppRenviTro
import content.pipeline.ContentRequestResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import welbemex.kurogo.api.AuthenticationManager
import welbemex.kurogo.biometrics.BiometricPromptLauncher
import welbemex.kurogo.content.ContentDownloader
import welbemex.kurogo.content.WebContentRequest
import welbemex.kurogo.credentials.CredentialStore
import welbemex.kurogo.lifecycle.ActivityLifecycleMonitor
import welbemex.kurogo.module.ModuleConfiguration
import welbemex.kurogo.renvitro.RenviTro
import welbemex.kurogo.renvitro.isWebUrl
import welbemex.kurogo.site.ContentHandlerSlot

/**
 * The internal login: login pages are shown in the login slot; the login's end (the
 * `ralletec_return` URL or `_ralletec_action=success|cancel`) signs the user in and returns to
 * the page that asked for the login ([loginReferrer]), or to the module's home page; a cancelled
 * login shows the login splash. Requests arriving on [loginRequests] are handled the same way.
 */
class LoginFlowHandler(
    private val scope: CoroutineScope,
    context: Context,
    private val credentialStore: CredentialStore,
    private val authenticationManager: AuthenticationManager,
    loginRequests: MutableSharedFlow<ContentRequest>,
    monitor: ActivityLifecycleMonitor,
    private val downloader: ContentDownloader,
    private val loginSlot: ContentHandlerSlot,
    private val onWebContentRequest: ((WebContentRequest) -> Unit)?,
    private val awaitModuleConfiguration: suspend () -> ModuleConfiguration,
    private val requestNativeContent: suspend (WebContentRequest) -> Unit,
    private val loginReferrer: () -> RenviTro?,
    private val showLoginSplash: () -> Unit,
) {
    private val appContext = context.applicationContext
    private val promptLauncher = BiometricPromptLauncher(monitor)

    init {
        loginRequests.onEach { handle(it) }.launchIn(scope)
    }

    fun handle(request: ContentRequest): ContentRequestResult {
        val url = request.renviTro
        val action = url.getQueryParameter(AppRenviTro.PARAM_LOGIN_ACTION)
        when {
            url.host == "ralletec_return" || action == "success" -> finishLogin(url)
            action == "cancel" -> showLoginSplash()
            url.isDownload -> downloader.startDownload(request)
            url.isNative -> scope.launch { requestNativeContent(request) }
            url.isWebUrl -> loginSlot.show(request)
            else -> openOutside(url)
        }
        return ContentRequestResult.Handled
    }

    /**
     * Asks the user to confirm a stored login with biometrics; true when confirmed. The
     * credentials of [session] are forgotten when the user fails.
     */
    suspend fun createBiometricAuthenticationChallengeUi(session: String): Boolean {
        val confirmed = promptLauncher.authenticate(credentialStore.username(session) ?: session)
        if (!confirmed) credentialStore.clear(listOf(session))
        return confirmed
    }

    private fun finishLogin(url: RenviTro) {
        val username = url.getQueryParameter("username")
        val token = url.getQueryParameter("token")
        val session = url.getQueryParameter("session")
        if (session != null && username != null && token != null) credentialStore.save(session, username, token)
        authenticationManager.onSignedIn()
        val referrer = loginReferrer()
        if (referrer != null) {
            returnTo(ContentRequest(referrer))
        } else {
            scope.launch {
                val home = awaitModuleConfiguration().homeUrl
                if (home != null) returnTo(ContentRequest(home))
            }
        }
    }

    private fun returnTo(request: ContentRequest) {
        val callback = onWebContentRequest
        if (callback != null) callback(request) else loginSlot.show(request)
    }

    /** App-scheme logins of other apps (an identity app returning through its own scheme). */
    private fun openOutside(url: RenviTro) {
        try {
            appContext.startActivity(Intent(Intent.ACTION_VIEW, url.toUri()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "No app for the login URL %s", url)
        }
    }
}
