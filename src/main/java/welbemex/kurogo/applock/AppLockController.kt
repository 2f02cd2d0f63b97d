package welbemex.kurogo.applock

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import app.dependencies.DependenciesHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import welbemex.kurogo.biometrics.BiometricPromptLauncher
import welbemex.kurogo.lifecycle.ActivityLifecycleMonitor
import java.util.UUID

/**
 * The app lock: when the app's setting turns it on (ManifestConfig.isAppLockEnabled, read each time
 * the app comes back) and the app comes back to the front after [LOCK_AFTER_MS] in the
 * background, the app is locked and the user is asked to authenticate. A failed or cancelled
 * unlock signs the locked session out ([signOut] with its session id, then [onSignedOut]).
 */
class AppLockController(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val scope: CoroutineScope,
    private val repository: AppLockRepository,
    monitor: ActivityLifecycleMonitor,
    private val promptLauncher: BiometricPromptLauncher,
    triggers: Flow<Activity>,
    private val signOut: suspend (List<String>) -> Unit,
    private val onSignedOut: () -> Unit,
    private val enabledSetting: () -> Boolean = { DependenciesHolder.cachedDependencies.manifestConfig().isAppLockEnabled },
) {
    @Volatile
    private var backgroundSince: Long? = null

    init {
        monitor.activityPaused.onEach { backgroundSince = SystemClock.elapsedRealtime() }.launchIn(scope)
        triggers.onEach { onForeground() }.launchIn(scope)
    }

    private fun onForeground() {
        val since = backgroundSince
        backgroundSince = null
        val state = repository.lockState()
        state.enabled.value = enabledSetting()
        if (!state.enabled.value || state.session.value != null) return
        if (since == null || SystemClock.elapsedRealtime() - since < LOCK_AFTER_MS) return
        val session = UUID.randomUUID().toString()
        repository.lock(session)
        scope.launch {
            val unlocked = promptLauncher.authenticate("Unlock")
            if (!unlocked) {
                Timber.d("App lock not passed: signing out")
                signOut(listOf(session))
                onSignedOut()
            }
            repository.unlock()
        }
    }

    private companion object {
        const val LOCK_AFTER_MS = 60_000L
    }
}
