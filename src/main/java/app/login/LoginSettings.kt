package app.login

/**
 * The device's login-related settings (device metadata sent with logins).
 * welbemex.kurogo.device.DeviceMetadataRepository implements it.
 */
interface LoginSettings
