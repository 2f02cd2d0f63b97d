/*
 * Turns each Unit signal into a LoginWorkflowStart emission; the signal's value is never read.
 */
package app.content

import kotlinx.coroutines.flow.FlowCollector

class LoginStateCollector<T>(
    val downstream: FlowCollector<LoginWorkflowStart>,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        downstream.emit(LoginWorkflowStart)
    }
}
