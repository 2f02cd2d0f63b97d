package app.location

import android.location.Location

/** The outcome of asking for the device's location. */
sealed class LocationResult {
    data class Found(val location: Location) : LocationResult()

    /** No location: no permission, no provider enabled, or no fix in time. */
    object NotFound : LocationResult()
}
