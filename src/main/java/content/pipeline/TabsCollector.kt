package content.pipeline

/** Receives the ids of the tabs a pipeline shows, one call per tab. */
fun interface TabsCollector {
    fun onTab(tabId: String)
}
