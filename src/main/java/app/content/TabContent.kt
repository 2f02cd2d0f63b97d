package app.content

import app.tabs.TabType

/**
 * The content of one tab: requests submitted to it go on its page stack. A tab's root request
 * ([RequestOrigin.Root]) replaces the whole stack.
 */
class TabContent(
    @JvmField val view: TabView,
    @JvmField val type: TabType,
) : RequestSink {
    override fun submit(request: ContentRequest) {
        val stack = view.tabState.stack
        if (request.origin == RequestOrigin.Root) stack.reset(request) else stack.push(request)
    }

    fun addToPipeline(request: ContentRequest) = submit(request)
}
