/*
 * Claims login URLs whose _ralletec_action parameter is "biometric", runs the biometric challenge
 * in the given coroutine scope, and reports Handled at once without waiting for it. The URL's
 * parameters are passed to the login parameter handler as a login only when the challenge ends
 * with LoginResult.Authenticated. Any other result is only logged.
 */
package app.ralletec

import android.content.Context
import app.content.ContentRequest
import app.login.LoginParams
import app.login.LoginParamsHandler
import app.renvitro.BiometricChallengeFunction
import app.util.Utils
import content.pipeline.HandlerResult
import content.requesthandler.ContentRequestHandler
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import login.LoginResult
import timber.log.Timber
import tracing.Tracer

/**
 * Biometric logins: a login URL with _ralletec_action=biometric. The user passes the biometric
 * challenge ([challenge]) before the URL's parameters go to [loginParamsHandler] as a login.
 */
class BiometricLoginRequestHandler(
    context: Context,
    private val coroutineScope: CoroutineScope,
    private val loginParamsHandler: LoginParamsHandler,
    private val challenge: BiometricChallengeFunction,
) : ContentRequestHandler {
    private val applicationContext: Context = context.applicationContext

    override fun canHandle(contentRequest: ContentRequest): Boolean {
        val url = contentRequest.url
        val result = url.isLoginUrl && url.getQueryParameter(ACTION_PARAMETER) == BIOMETRIC_ACTION
        Timber.d("canHandleContentRequest: $result")
        return result
    }

    override fun handle(contentRequest: ContentRequest): HandlerResult {
        Tracer.trace(this, contentRequest)
        val url = contentRequest.url
        coroutineScope.launch {
            // The challenge receives the continuation itself, so it can return its result at once
            // or suspend and resume the coroutine later. The value is then cast to LoginResult,
            // and any other type throws ClassCastException inside the launched coroutine.
            val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                challenge.invoke(
                    url.url,
                    { back: String -> Timber.d("biometric login of %s not passed", back) },
                    { passed: String -> Timber.d("biometric login of %s passed", passed) },
                    continuation,
                )
            } as LoginResult
            if (result == LoginResult.Authenticated) {
                loginParamsHandler.handleLoginParams(LoginParams.Factory.create(Utils.toMap(url), null, FROM_URL_PARAMETER))
            } else {
                Timber.i("biometric login ended: %s (%s)", result, applicationContext.packageName)
            }
        }
        // This result is returned before the challenge finishes, so the caller cannot tell from it
        // whether the login succeeded.
        return HandlerResult.of(content.pipeline.ContentRequestResult.Handled)
    }

    private companion object {
        const val ACTION_PARAMETER = "_ralletec_action"
        const val BIOMETRIC_ACTION = "biometric"
        const val FROM_URL_PARAMETER = "_ralletec_from_url"
    }
}
