package app.content

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Launch block that adds [request] to the pipeline at [index] (see addContentRequestToPipeline). */
class AddContentRequestToPipeline(
    private val multi: Multi,
    private val index: Int,
    private val openInNewContent: Boolean,
    private val request: TabDescriptor,
) : suspend (CoroutineScope) -> Unit {

    /** Java launch-block form; the continuation slot is unused. */
    @Suppress("UNUSED_PARAMETER")
    constructor(multi: Multi, index: Int, openInNewContent: Boolean, request: TabDescriptor, continuation: Continuation<*>?) :
        this(multi, index, openInNewContent, request)

    override suspend fun invoke(scope: CoroutineScope) {
        // Only content requests go into a pipeline; other tab descriptors are already placed.
        val contentRequest = request as? ContentRequest ?: return
        addContentRequestToPipeline(multi, contentRequest, index, openInNewContent)
    }
}
