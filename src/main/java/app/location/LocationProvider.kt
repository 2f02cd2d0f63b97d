package app.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.CancellationSignal
import androidx.core.content.ContextCompat
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

/** Creates location clients backed by the platform LocationManager. */
open class LocationProvider {
    open fun createClient(context: Context): LocationClient = PlatformLocationClient(context.applicationContext)

    private class PlatformLocationClient(private val context: Context) : LocationClient {
        private val locationManager: LocationManager?
            get() = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

        private fun permitted(): Boolean =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

        private fun enabledProviders(manager: LocationManager): List<String> =
            manager.getProviders(true).filter { it != LocationManager.PASSIVE_PROVIDER }

        @SuppressLint("MissingPermission")
        override fun lastLocation(): LocationResult? {
            val manager = locationManager ?: return null
            if (!permitted()) return null
            // The newest fix among the enabled providers.
            val newest = enabledProviders(manager)
                .mapNotNull { manager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
            return newest?.let { LocationResult.Found(it) }
        }

        @SuppressLint("MissingPermission")
        override suspend fun currentLocation(): LocationResult {
            val manager = locationManager ?: return LocationResult.NotFound
            if (!permitted()) return LocationResult.NotFound
            val provider = enabledProviders(manager).firstOrNull() ?: return lastLocation() ?: LocationResult.NotFound
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val fix: Location? = withTimeoutOrNull(FIX_TIMEOUT_MS) {
                    suspendCancellableCoroutine { continuation ->
                        val cancellation = CancellationSignal()
                        continuation.invokeOnCancellation { cancellation.cancel() }
                        manager.getCurrentLocation(provider, cancellation, ContextCompat.getMainExecutor(context)) {
                            continuation.resume(it)
                        }
                    }
                }
                if (fix != null) return LocationResult.Found(fix)
            }
            return lastLocation() ?: LocationResult.NotFound
        }
    }

    private companion object {
        const val FIX_TIMEOUT_MS = 10_000L
    }
}
