package welbemex.kurogo.location

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat

/** The device's last known location, when the app may read it (also for the JavaScript bridge). */
class LocationProvider(context: Context) : location.LocationProvider {
    private val appContext = context.applicationContext

    val hasPermission: Boolean
        get() = ContextCompat.checkSelfPermission(appContext, android.Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(appContext, android.Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    /** The most recent fix of any provider, or null (no permission, no fix). */
    @SuppressLint("MissingPermission")
    override fun lastKnownLocation(): Location? {
        if (!hasPermission) return null
        val manager = appContext.getSystemService(LocationManager::class.java) ?: return null
        return manager.getProviders(true)
            .mapNotNull { provider -> manager.getLastKnownLocation(provider) }
            .maxByOrNull { it.time }
    }
}
