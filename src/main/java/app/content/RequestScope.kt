package app.content

import kotlinx.coroutines.CoroutineScope

/** A request to load and the scope its page lives in. */
class RequestScope(
    @JvmField val request: TabDescriptor,
    @JvmField val scope: CoroutineScope,
)
