/*
 * Feeds the controller's pipeline state into onUpdatePipelines, skipping states whose configs
 * equal the previous ones.
 */
package app.content

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy

class InitPipelineCoroutine(
    private val controller: BaseMultiContentController,
) {
    suspend operator fun invoke() {
        controller.pipelineState
            .distinctUntilChangedBy { it.configs }
            .collectLatest {
                controller.onUpdatePipelines(it)
            }
    }
}
