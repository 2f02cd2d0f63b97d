package app.content

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

/**
 * A tab's top page each time it changes to another page; an emptied tab is no update. [kind] is
 * not read; callers pass 1.
 */
class TabUpdateFlow<T : Any>(
    flow: Flow<T?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Flow<T> by flow.filterNotNull().distinctUntilChanged()
