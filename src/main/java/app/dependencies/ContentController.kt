package app.dependencies

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A controller of a content pipeline: the scope its work runs in and the navigation parent
 * (`_renvitro_navigationparent`) its pages set.
 */
open class ContentController(@JvmField val scope: CoroutineScope) {
    @JvmField
    val navigationParent: MutableStateFlow<String?> = MutableStateFlow(null)
}
