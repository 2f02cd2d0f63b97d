/*
 * Emits a new PipelineState with the given configs on the Multi's pipeline events, making the
 * first pipeline active.
 */
package app.content

class UpdateConfigsCoroutine(
    private val multi: Multi,
    private val configs: ArrayList<ContentConfig>,
) {
    suspend operator fun invoke() {
        multi.pipelineEvents
            .emit(
                PipelineState(
                    configs = configs,
                    activePipelineIndex = 0
                )
            )
    }
}
