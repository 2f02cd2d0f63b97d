/*
 * Shows the system biometric prompt over the front activity and turns its callback into a
 * suspended Boolean. The call runs on the main thread and waits in suspendCancellableCoroutine
 * until success or an error resumes it. Cancelling the caller cancels the prompt.
 */
package welbemex.kurogo.biometrics

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import welbemex.kurogo.lifecycle.ActivityLifecycleMonitor
import kotlin.coroutines.resume

/** Asks the user to authenticate (biometrics or device credential) over the front activity. */
class BiometricPromptLauncher(private val monitor: ActivityLifecycleMonitor) {

    /**
     * True when the user authenticated, or when the device offers no way to (nothing to check);
     * false when the user cancelled or failed.
     */
    suspend fun authenticate(title: String): Boolean = withContext(Dispatchers.Main) {
        // If the front activity is missing or is not a FragmentActivity, the call returns true and
        // no prompt is shown.
        val activity = monitor.getActivity() as? FragmentActivity ?: return@withContext true
        val authenticators = BiometricManager.Authenticators.BIOMETRIC_WEAK or
            BiometricManager.Authenticators.DEVICE_CREDENTIAL
        // A weak biometric or the device credential is accepted. Any other status, such as nothing
        // enrolled, returns true.
        if (BiometricManager.from(activity).canAuthenticate(authenticators) != BiometricManager.BIOMETRIC_SUCCESS) {
            return@withContext true
        }
        suspendCancellableCoroutine { continuation ->
            val callback = object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    if (continuation.isActive) continuation.resume(true)
                }

                // Errors include the user cancelling. A single rejected fingerprint goes to
                // onAuthenticationFailed, which is not overridden here, so the prompt stays up and
                // the wait goes on.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    if (continuation.isActive) continuation.resume(false)
                }
            }
            val prompt = BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback)
            val info = BiometricPrompt.PromptInfo.Builder()
                .setTitle(title)
                .setAllowedAuthenticators(authenticators)
                .build()
            prompt.authenticate(info)
            continuation.invokeOnCancellation { prompt.cancelAuthentication() }
        }
    }
}
