/*
 * Builds the map of device facts sent to the API. Fixed Build and package values are read on each
 * metadata call. Screen values are copied from an activity by update, and that part stays empty
 * until update runs.
 */
package welbemex.kurogo.device

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import app.login.LoginSettings
import java.util.Locale

/**
 * Describes the device for the API: fixed values (model, OS, app version) and, once an activity
 * exists, its screen (size, density, orientation, dark mode), refreshed by [update].
 */
class DeviceMetadataRepository(context: Context) : LoginSettings {

    private val appContext = context.applicationContext

    /**
     * update replaces this map as a whole and metadata reads it, possibly on other threads.
     * Volatile makes the new map visible to those reads.
     */
    @Volatile
    private var screen: Map<String, String> = emptyMap()

    /** Reads the screen values of [activity]. */
    fun update(activity: Activity) {
        val resources = activity.resources
        val metrics = resources.displayMetrics
        val configuration = resources.configuration
        // Landscape gives landscape, and every other orientation gives portrait. darkMode is true
        // only when the night bits of uiMode equal UI_MODE_NIGHT_YES, so an undefined mode counts
        // as false.
        screen = mapOf(
            "screenWidth" to metrics.widthPixels.toString(),
            "screenHeight" to metrics.heightPixels.toString(),
            "screenDensity" to metrics.density.toString(),
            "orientation" to if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "landscape" else "portrait",
            "darkMode" to ((configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES).toString(),
        )
    }

    /** All values known now. */
    fun metadata(): Map<String, String> {
        // If the package lookup throws, appVersion is left out of the map instead of failing the
        // call.
        val versionName = try {
            appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }
        val values = linkedMapOf(
            "platform" to "android",
            "osVersion" to Build.VERSION.RELEASE.orEmpty(),
            "sdk" to Build.VERSION.SDK_INT.toString(),
            "model" to Build.MODEL.orEmpty(),
            "manufacturer" to Build.MANUFACTURER.orEmpty(),
            "locale" to Locale.getDefault().toLanguageTag(),
            "appId" to appContext.packageName,
        )
        if (versionName != null) values["appVersion"] = versionName
        values.putAll(screen)
        return values
    }
}
