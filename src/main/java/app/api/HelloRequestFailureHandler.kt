/*
 * Invoking it reports the stored error to the sequencer's content-request error handler, with null
 * as the second argument.
 */
package app.api

class HelloRequestFailureHandler(private val sequencer: ApiSequencer, private val error: Throwable) {
    suspend operator fun invoke() {
        sequencer.getContentRequestErrorHandler().handle(error, null)
    }
}
