/*
 * Runs one stack intake through the pipeline with this instance's sink and lookup, so callers pass
 * only the intake.
 */
package content.pipeline

import content.stack.StackIntake
import content.stack.ViewModelLookup

class ConfigStackIntakeCoroutine(
    private val pipeline: ContentRequestPipeline,
    private val sink: ContentRequestSink,
    private val intakeLookup: ViewModelLookup,
) {
    suspend operator fun invoke(intake: StackIntake) {
        pipeline.collectContentTabs(sink, intake, intakeLookup)
    }
}
