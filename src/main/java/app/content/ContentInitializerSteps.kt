package app.content

/** The suspending steps of [ContentInitializer] that its continuations resume. */
interface ContentInitializerSteps {
    /** The user closed the login screen without logging in. */
    suspend fun onCancelLogin(reason: Any?)
}
