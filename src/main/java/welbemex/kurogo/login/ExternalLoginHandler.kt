package welbemex.kurogo.login

import android.content.ActivityNotFoundException
import android.content.Context
import app.api.ApiSequencer
import app.content.ContentRequest
import app.dependencies.AppDependencies.ExternalLoginLauncher
import app.dependencies.AppDependencies.LoginStartCallback
import app.dependencies.AppDependencies.ReturnUrlProvider
import app.dependencies.DependenciesHolder
import app.login.ContentRequestNavigator
import app.login.LoginParamsHandler
import app.ralletec.ExternalLoginSession
import app.ralletec.RalleTecContentRequestHandler
import app.renvitro.BiometricChallengeFunction
import kotlinx.coroutines.CoroutineScope
import welbemex.kurogo.credentials.CredentialStore
import welbemex.kurogo.module.ModuleConfiguration
import welbemex.kurogo.pipeline.ContentHandler
import welbemex.kurogo.presentation.ContentPresenter
import welbemex.kurogo.renvitro.RenviTro
import welbemex.kurogo.site.ContentHandlerSlot

/**
 * Login URLs of a content screen: the app's login handlers (RalleTecContentRequestHandler) take
 * them. A login return URL (`<app scheme>://ralletec_return?…`) and a passed biometric login
 * (`_ralletec_action=biometric`) have their parameters posted to the hello's login URL while the
 * login splash shows; a login page of the site shows in the app (modal screens: through the
 * internal login presenter, else in the login slot); a login of another host opens in the browser
 * (one at a time, [ExternalLoginSession]). The screen's login flow hands its login URLs on to this
 * handler ([ContentHandlerSlot.loginHandler]).
 */
class ExternalLoginHandler(
    context: Context,
    scope: CoroutineScope,
    loginSlot: ContentHandlerSlot,
    internalLoginPresenter: ContentPresenter,
    isModal: Boolean,
    @Suppress("UNUSED_PARAMETER") credentialStore: CredentialStore,
    externalLoginPresenter: ExternalLoginContentPresenter,
    biometricChallenge: () -> BiometricChallengeFunction,
    @Suppress("UNUSED_PARAMETER") awaitModuleConfiguration: suspend () -> ModuleConfiguration,
    loginReferrer: () -> RenviTro?,
    showLoginSplash: () -> Unit,
    sequencer: ApiSequencer = DependenciesHolder.cachedDependencies.apiSequencer(),
    session: ExternalLoginSession = DependenciesHolder.cachedDependencies.externalLoginSessionProvider.value as ExternalLoginSession,
) : ContentHandler by RalleTecContentRequestHandler(
    context,
    scope,
    // The login pages show through the navigator below, so no fallback handler is needed.
    null,
    ContentRequestNavigator { request -> if (isModal) internalLoginPresenter.show(request) else loginSlot.show(request) },
    true,
    LoginParamsHandler { params ->
        sequencer.loginUrl(params.parameters)?.let { url ->
            showLoginSplash()
            sequencer.requestLogin(url)
        }
    },
    session,
    biometricChallenge(),
    ExternalLoginLauncher { _, url ->
        if (!externalLoginPresenter.show(ContentRequest(url))) throw ActivityNotFoundException(url.toUrlString())
    },
    ReturnUrlProvider { loginReferrer() },
    // The login splash would cover the login page; it shows while the login is posted instead.
    LoginStartCallback {},
) {
    init {
        loginSlot.loginHandler = this
    }
}
