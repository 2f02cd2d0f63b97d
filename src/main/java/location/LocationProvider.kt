package location

import android.location.Location

/** Where the JavaScript bridge's geolocation action gets the device location from. */
fun interface LocationProvider {
    /** The most recent location fix, or null (no permission, no fix). */
    fun lastKnownLocation(): Location?
}
