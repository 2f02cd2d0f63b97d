package welbemex.kurogo.api

import welbemex.kurogo.device.DeviceMetadataProvider

/**
 * Process-wide settings of the API layer: where device metadata for requests comes from and the
 * callbacks through which API answers reach the app (set by the container on creation).
 */
object ApiConfiguration {

    /** Metadata sent with API requests; null until the container sets it. */
    @Volatile
    var deviceMetadataProvider: DeviceMetadataProvider? = null

    val callbacks = Callbacks()

    class Callbacks {
        /** An answer redirected to a login page. */
        @Volatile
        var onLoginRedirect: (LoginRedirect) -> Unit = {}

        /** An answer said the session is not (or no longer) authorised. */
        @Volatile
        var onUnauthorized: () -> Unit = {}

        /** Login-state changes; null until set. */
        @Volatile
        var responseHandlers: ResponseHandlers? = null

        /** A request failed; the result is what shows the error (the content presenter). */
        @Volatile
        var onError: () -> Any? = { null }
    }
}
