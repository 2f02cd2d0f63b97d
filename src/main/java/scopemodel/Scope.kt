package scopemodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/** A coroutine scope a component owns: its children fail alone, and [close] ends them all. */
class Scope(context: CoroutineContext) : CoroutineScope {
    override val coroutineContext: CoroutineContext = context + SupervisorJob(context[kotlinx.coroutines.Job])

    fun close() {
        cancel()
    }
}
