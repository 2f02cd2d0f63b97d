package app.content

import app.tabs.TabType
import app.url.ContentUrl

/**
 * One tab's pipeline: its type, content (the request sink), page state and back navigator.
 */
open class TabPipeline(
    @JvmField val type: TabType,
    @JvmField val content: TabContent,
    @JvmField val tabState: TabState,
    @JvmField val navigator: PipelineNavigator?,
) : BasePipeline(tabState.stack) {

    @JvmField
    val rootUrl: ContentUrl = tabState.rootUrl

    @JvmField
    val requestSink: RequestSink = content

    val tabId: String get() = tabState.tabId

    /** The tab's page state. */
    val state: TabState get() = tabState

    /** Where the tab's pages come from: its page state, whose state is the page on top. */
    val source: TabState get() = tabState

    /** Drops every page of the tab. */
    fun clear() = stack.clear()

    /** The same tab (id and type) as [other], whatever pages either holds. */
    fun matchesImplementation(other: TabPipeline): Boolean = tabId == other.tabId && type == other.type
}
