package welbemex.kurogo.handler

import android.content.Context
import app.content.ContentRequest
import app.renvitro.BiometricChallengeFunction
import app.renvitro.RenviTroRequestFactory
import content.pipeline.ContentRequestResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import welbemex.kurogo.api.AuthenticationManager
import welbemex.kurogo.content.ContentDownloader
import welbemex.kurogo.content.WebContentRequest
import welbemex.kurogo.credentials.CredentialStore
import welbemex.kurogo.lifecycle.ActivityLifecycleMonitor
import welbemex.kurogo.module.ModuleConfiguration
import welbemex.kurogo.renvitro.RenviTro
import welbemex.kurogo.site.ContentHandlerSlot

/**
 * The login flow of a content screen: its login URLs go to the screen's login handler (the app's
 * login URL handlers, [ContentHandlerSlot.loginHandler]); a login page that handler leaves (the
 * site's login page without a login action) shows in the login slot. Requests arriving on
 * [loginRequests] are handled the same way. It also holds the biometric challenge that biometric
 * login URLs ask for.
 */
class LoginFlowHandler(
    scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") context: Context,
    @Suppress("UNUSED_PARAMETER") credentialStore: CredentialStore,
    @Suppress("UNUSED_PARAMETER") authenticationManager: AuthenticationManager,
    loginRequests: MutableSharedFlow<ContentRequest>,
    monitor: ActivityLifecycleMonitor,
    @Suppress("UNUSED_PARAMETER") downloader: ContentDownloader,
    private val loginSlot: ContentHandlerSlot,
    @Suppress("UNUSED_PARAMETER") onWebContentRequest: ((WebContentRequest) -> Unit)?,
    @Suppress("UNUSED_PARAMETER") awaitModuleConfiguration: suspend () -> ModuleConfiguration,
    @Suppress("UNUSED_PARAMETER") requestNativeContent: suspend (WebContentRequest) -> Unit,
    @Suppress("UNUSED_PARAMETER") loginReferrer: () -> RenviTro?,
    @Suppress("UNUSED_PARAMETER") showLoginSplash: () -> Unit,
) {
    /**
     * The biometric challenge of biometric login URLs, in the function-reference form the login
     * handlers take: the system biometric prompt over the activity in front (RenviTroRequestFactory).
     */
    val createBiometricAuthenticationChallengeUi = BiometricChallengeFunction(
        4,
        RenviTroRequestFactory { monitor.getActivity() },
        RenviTroRequestFactory::class.java,
        "createBiometricAuthenticationChallengeUi",
        "createBiometricAuthenticationChallengeUi(Ljava/lang/String;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0,
    )

    init {
        loginRequests.onEach { handle(it) }.launchIn(scope)
    }

    fun handle(request: ContentRequest): ContentRequestResult {
        val loginHandler = loginSlot.loginHandler
        if (loginHandler != null && loginHandler.canHandle(request)) return loginHandler.handleContentRequest(request)
        loginSlot.show(request)
        return ContentRequestResult.Handled
    }
}
