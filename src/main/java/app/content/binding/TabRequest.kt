package app.content.binding

import app.content.TabRequestConfig
import kotlinx.coroutines.flow.Flow

/** A tab to open in the multi-pipeline: its configuration and its badge. */
data class TabRequest(
    @JvmField val config: TabRequestConfig,
    @JvmField val badge: Flow<TabBadge>,
)
