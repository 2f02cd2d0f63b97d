/*
 * Answers a page's geolocation bridge call with the last known position as JSON, or with an error
 * when no position is known.
 */
package content.kgobridge.actions

import androidx.appcompat.app.AppCompatActivity
import content.kgourl.JsBridgeCall
import location.LocationProvider
import org.json.JSONObject

/** geolocation: the device's last known location (latitude, longitude, accuracy in metres). */
class GeolocationAction(call: JsBridgeCall, activity: AppCompatActivity, state: ContentState) :
    ContentAction(call, activity, state) {

    /** Set by the bridge handler before [handle]. */
    lateinit var locationProvider: LocationProvider

    /**
     * locationProvider must be assigned before this runs, because reading an unset lateinit
     * property throws UninitializedPropertyAccessException.
     */
    override suspend fun handle() {
        val location = locationProvider.lastKnownLocation()
        // A null location means no position is known yet, so the page gets an error and no
        // coordinates.
        if (location == null) {
            respondError("location unavailable")
            return
        }
        respond(
            JSONObject()
                .put("latitude", location.latitude)
                .put("longitude", location.longitude)
                .put("accuracy", location.accuracy.toDouble())
                .put("timestamp", location.time),
        )
    }
}
