package app.location

/** Gives the device location to the API requests. */
interface LocationClient {
    /** Asks for a fresh location, waiting a short while for a fix. */
    suspend fun currentLocation(): LocationResult

    /** The last known location, or null when there is none. */
    fun lastLocation(): LocationResult?
}
