package app.device

/** The device identifier the site server last sent in its `X-Kurogo-Device` header. */
object DeviceState {
    @JvmStatic
    @Volatile
    var device: String? = null
}
