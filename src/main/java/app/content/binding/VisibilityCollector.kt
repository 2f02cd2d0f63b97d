package app.content.binding

import kotlinx.coroutines.flow.FlowCollector

/** Passes on whether each value is present (visible): true for a value, false for null. */
class VisibilityCollector<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        downstream.emit(value != null)
    }
}

/** Passes on values only while [viewModel]'s screen is visible. */
class FilteringCollector<T>(
    private val downstream: FlowCollector<T>,
    private val viewModel: WebViewViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (viewModel.screenVisibleLiveData.value == true) downstream.emit(value)
    }
}
