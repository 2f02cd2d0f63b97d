package app.content

/** The outcome of an authentication check. */
abstract class AuthResult
