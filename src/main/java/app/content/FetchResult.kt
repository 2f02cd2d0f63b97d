package app.content

/** A step of the login workflow: it started ([LoginWorkflowStart]) or a response came back. */
abstract class FetchResult

/** The login workflow step under the name the workflow collectors use. */
typealias LoginState = FetchResult

/** The login workflow started. */
object LoginWorkflowStart : FetchResult()

/** The user cancelled the login. */
object LoginCancelled
