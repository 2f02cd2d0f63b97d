package session

import app.content.LoginWorkflowNotNullCollector
import app.login.LoginRequestState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance

/**
 * [source] projected by [kind]: kind 3, the login workflow's results (each finished login with
 * the site's answer becomes that answer for the workflow; finished logins without one and other
 * values are dropped); other kinds pass values on.
 */
class ProjectedFlow(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (kind != 3) {
            source.collect { collector.emit(it) }
            return
        }
        source.filterIsInstance<LoginRequestState.Completed>()
            .collect(LoginWorkflowNotNullCollector<Any?>(collector))
    }
}
