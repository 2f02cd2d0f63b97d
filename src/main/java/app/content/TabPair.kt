package app.content

import app.tabs.TabType

/** A tab's id and type, all a pipeline is built from. */
data class TabPair(val tabId: String, val type: TabType)
