package login

/** How a biometric login challenge ended. */
sealed class LoginResult {
    /** The user passed the challenge. */
    object Authenticated : LoginResult()

    /** The user backed out (or no activity could show the challenge). */
    object Cancelled : LoginResult()

    /** The challenge failed for good (no biometrics enrolled, locked out, ...). */
    class Failed(val errorCode: Int, val message: String) : LoginResult() {
        override fun toString(): String = "Failed($errorCode, $message)"
    }
}
