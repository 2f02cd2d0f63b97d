/*
 * Sends the active pipeline's stack sizes through a producer channel.
 */
package app.content

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.collect

class ToolbarStackSizeFlow(private val container: MultiContentManager) {

    suspend fun collectStackSizes(producer: ProducerScope<Int>) {
        // The inner collect suspends each emission, so a later pipelineStates value is handled
        // only after that stackSizes flow ends; a null active pipeline or state sends nothing.
        container.multiContent.pipelineStates.collect { pipelineStates ->
            pipelineStates.activePipeline?.state?.stackSizes?.collect { stackSize ->
                producer.send(stackSize)
            }
        }
    }
}
