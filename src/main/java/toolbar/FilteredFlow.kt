package toolbar

import app.content.LoginWorkflowStart
import app.login.LoginEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter

/**
 * The values of [source] that [kind] lets through: kind 2, the login workflow's starts (each
 * login the site requested starts the workflow: [LoginWorkflowStart]); other kinds, every
 * non-null value.
 */
class FilteredFlow(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (kind == 2) {
            source.collect { value -> if (value is LoginEvent.Requested) collector.emit(LoginWorkflowStart) }
            return
        }
        source.filter { value -> value != null }.collect(collector)
    }
}
