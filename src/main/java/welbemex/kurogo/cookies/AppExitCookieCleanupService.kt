package welbemex.kurogo.cookies

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.webkit.CookieManager
import timber.log.Timber

/**
 * Started from ModuleActivity.onResume when aggressive session-cookie clearance is enabled. It
 * stays started while the app runs and clears the session cookies when the user removes the
 * app's task (the app exits).
 */
class AppExitCookieCleanupService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        isRunning = true
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        Timber.d("App task removed: clearing session cookies")
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeSessionCookies(null)
        cookieManager.flush()
        stopSelf()
    }

    override fun onDestroy() {
        isRunning = false
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        @Volatile
        var isRunning: Boolean = false
    }
}
