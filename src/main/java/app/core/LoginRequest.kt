package app.core

/** A login the site asked for: its message, how it went, and whether it sets up biometrics. */
data class LoginRequest(
    val message: String?,
    val state: State?,
    val biometric: Boolean,
) {
    enum class State { Success, Failure }
}
