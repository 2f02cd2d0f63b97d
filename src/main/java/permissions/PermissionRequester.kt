package permissions

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat

/**
 * Asks for runtime permissions and routes the answer (the activity's
 * onRequestPermissionsResult) to the callback of the request, by request code.
 */
object PermissionRequester {
    private val pending = HashMap<Int, Pair<String, PermissionCallback>>()
    private var nextRequestCode = 0x5000

    @JvmStatic
    fun request(activity: Activity, permission: String, callback: PermissionCallback) {
        val requestCode = synchronized(pending) {
            val code = nextRequestCode++
            pending[code] = permission to callback
            code
        }
        ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
    }

    /** False when the request code is not one of ours. */
    @JvmStatic
    fun onResult(grantResults: IntArray, requestCode: Int): Boolean {
        val (permission, callback) = synchronized(pending) { pending.remove(requestCode) } ?: return false
        callback.onResult(permission, grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
        return true
    }
}
