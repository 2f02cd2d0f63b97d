package authstate

/** The token an external login gave (read from its auth session), or the error it ended with. */
data class AuthState(
    val token: String?,
    val error: String?,
)
