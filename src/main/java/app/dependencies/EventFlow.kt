package app.dependencies

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The container's event flow: activity results (ActivityResultEvent), session and API events.
 * [dispatch] hands an event on without suspending; up to 16 events wait for slow collectors.
 */
class EventFlow private constructor(private val events: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by events {
    constructor() : this(MutableSharedFlow(replay = 0, extraBufferCapacity = 16))

    /** False when the event was dropped (buffer full). */
    fun dispatch(event: Any?): Boolean = events.tryEmit(event)
}
