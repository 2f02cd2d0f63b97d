package permissions

import timber.log.Timber

/** Told whether a runtime permission was granted. */
open class PermissionCallback {
    open fun onResult(permission: String, granted: Boolean) {
        Timber.d("Permission %s %s", permission, if (granted) "granted" else "denied")
    }
}
