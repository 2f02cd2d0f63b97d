package app.api

import app.url.AppUrl
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] which forwards the `unreadMessageCountState` parameter of each [AppUrl]
 * as an [Int] (or `null`, if the parameter is missing or not a number).
 */
class UnreadMessageCountMapper<T>(
    val downstream: FlowCollector<Int?>
) : FlowCollector<T> {
    /**
     * The value must be an AppUrl. Any other T throws ClassCastException despite the generic
     * parameter.
     */
    override suspend fun emit(value: T) {
        downstream.emit(
            (value as AppUrl)
                .queryParameter("unreadMessageCountState")
                ?.toIntOrNull()
        )
    }
}
