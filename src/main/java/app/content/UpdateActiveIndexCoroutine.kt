/*
 * Switches a Multi to the given pipeline index, passing the refresh flag and false; it runs either
 * as a launch block that takes a scope or by a direct call.
 */
package app.content

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class UpdateActiveIndexCoroutine(
    private val multi: Multi,
    private val index: Int,
    private val forceRefresh: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /** Java launch-block form; the continuation slot is unused. */
    @Suppress("UNUSED_PARAMETER")
    constructor(multi: Multi, index: Int, forceRefresh: Boolean, continuation: Continuation<*>?) :
        this(multi, index, forceRefresh)

    /**
     * The scope is ignored, so both forms make the same switch.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        multi.switchToPipeline(index, forceRefresh, false)
    }
}
