package app.content.binding

import kotlinx.coroutines.flow.FlowCollector

// Passes on the control of each emitted value, or null when the value is null.
class ControlModelMapper<T>(val upstream: FlowCollector<T>): FlowCollector<ControlValue?> {
    override suspend fun emit(value: ControlValue?) {
        // The cast to T is unchecked, so a wrong control type fails only where upstream uses it.
        upstream.emit(value?.control as T)
    }
}
