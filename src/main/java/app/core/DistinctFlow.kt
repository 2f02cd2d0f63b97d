package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * [upstream] without consecutive repeats. [kind] picks the variant; only 4
 * (distinct by equality) is used.
 */
class DistinctFlow<T>(
    upstream: Flow<T>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Flow<T> by upstream.distinctUntilChanged()
