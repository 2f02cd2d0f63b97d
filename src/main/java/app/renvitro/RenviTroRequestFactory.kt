/*
 * Suspends the caller while a system biometric prompt runs, then turns the prompt's outcome into a
 * LoginResult and passes the URL to exactly one of the two caller callbacks. The activity is
 * fetched anew from the suspend source on each call. A missing FragmentActivity or a device that
 * cannot do the requested biometrics ends the call early through the back callback. The prompt is
 * built and shown on the main dispatcher, and cancelling the calling coroutine dismisses it.
 */
package app.renvitro

import android.app.Activity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import login.LoginResult

/**
 * Builds the UI pieces the login handlers need; here the biometric challenge a biometric login
 * URL asks for, shown over the activity in front ([activitySource]).
 */
class RenviTroRequestFactory(
    private val activitySource: suspend () -> Activity,
) {
    /**
     * Shows the system biometric prompt for [renviTro] (its _renvitro_title as the prompt's title).
     * Passed: [handleModal] gets the URL (the login goes on); backed out or failed: [handleBack].
     */
    suspend fun createBiometricAuthenticationChallengeUi(
        renviTro: String,
        handleBack: (String) -> Unit,
        handleModal: (String) -> Unit,
    ): LoginResult {
        // BiometricPrompt needs a FragmentActivity, so any other activity ends the call as
        // Cancelled without showing a prompt.
        val activity = activitySource() as? FragmentActivity
        if (activity == null) {
            handleBack(renviTro)
            return LoginResult.Cancelled
        }
        // The same authenticator set is both checked here and passed to the prompt, so the
        // availability check and the prompt agree.
        val authenticators = BiometricManager.Authenticators.BIOMETRIC_WEAK
        val canAuthenticate = BiometricManager.from(activity).canAuthenticate(authenticators)
        // Any status other than BIOMETRIC_SUCCESS, such as no hardware or nothing enrolled,
        // becomes Failed with that status as its code.
        if (canAuthenticate != BiometricManager.BIOMETRIC_SUCCESS) {
            handleBack(renviTro)
            return LoginResult.Failed(canAuthenticate, "biometric authentication unavailable")
        }
        // The app's label is used when the URL does not parse or has no title.
        val title = RenviTro.parse(renviTro)?.title ?: activity.applicationInfo.loadLabel(activity.packageManager).toString()
        // The prompt must be created and shown on the main thread; after the block returns, the
        // callbacks below run back on the caller's dispatcher.
        val result = withContext(Dispatchers.Main) {
            suspendCancellableCoroutine<LoginResult> { continuation ->
                val callback = object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        // The isActive check stops a late callback from resuming the continuation
                        // a second time.
                        if (continuation.isActive) continuation.resume(LoginResult.Authenticated)
                    }

                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        if (!continuation.isActive) return
                        // User cancel, the negative button, and system cancel (including
                        // cancelAuthentication on coroutine cancellation) count as Cancelled;
                        // other errors, such as lockout, become Failed with the code and message.
                        val cancelled = errorCode == BiometricPrompt.ERROR_USER_CANCELED ||
                            errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON ||
                            errorCode == BiometricPrompt.ERROR_CANCELED
                        continuation.resume(if (cancelled) LoginResult.Cancelled else LoginResult.Failed(errorCode, errString.toString()))
                    }
                }
                val prompt = BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback)
                val info = BiometricPrompt.PromptInfo.Builder()
                    .setTitle(title)
                    .setNegativeButtonText(activity.getString(android.R.string.cancel))
                    .setAllowedAuthenticators(authenticators)
                    .build()
                prompt.authenticate(info)
                // If the caller is cancelled while the prompt is open, the prompt is dismissed,
                // and the ERROR_CANCELED that follows is dropped by the isActive check.
                continuation.invokeOnCancellation { prompt.cancelAuthentication() }
            }
        }
        // Only Authenticated goes to handleModal; Cancelled and Failed both go to handleBack.
        if (result == LoginResult.Authenticated) handleModal(renviTro) else handleBack(renviTro)
        return result
    }

    companion object {
        /** The function reference form (BiometricChallengeFunction) of [createBiometricAuthenticationChallengeUi]. */
        @JvmStatic
        suspend fun createLoginRequest(
            factory: RenviTroRequestFactory,
            renviTro: String,
            handleBack: (String) -> Unit,
            handleModal: (String) -> Unit,
        ): LoginResult = factory.createBiometricAuthenticationChallengeUi(renviTro, handleBack, handleModal)
    }
}
