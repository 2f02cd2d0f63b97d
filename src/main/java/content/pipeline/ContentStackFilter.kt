package content.pipeline

import content.stack.StackIntake
import kotlinx.coroutines.flow.FlowCollector

// Forwards only the intakes that pop the content stack.
class ContentStackFilter<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    /**
     * Any value that is not a StackIntake makes the cast throw; intakes with other actions are
     * dropped.
     */
    override suspend fun emit(value: T) {
        if ((value as StackIntake).action == StackIntake.Action.POP) {
            downstream.emit(value)
        }
    }
}
