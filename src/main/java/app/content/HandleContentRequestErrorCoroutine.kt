/*
 * Hands a stored error to the controller's error handler when invoked.
 */
package app.content

class HandleContentRequestErrorCoroutine(
    private val controller: BaseMultiContentController,
    private val error: Throwable,
) {
    suspend operator fun invoke() {
        controller.contentRequestErrorHandler.handle(error, null)
    }
}
