package app.content

import app.tabs.TabType

/** A tab to show: its id, label, type and icon name, and the URL of its root page. */
data class TabRequestConfig(
    val id: String,
    val displayName: String,
    val type: TabType,
    val icon: String,
    val rootUrl: String? = null,
)
