package app.content

import app.tabs.TabType

/**
 * The content of one tab: requests submitted to it go through its controller, whose handlers put
 * the site's pages on its page stack. A tab's root request ([RequestOrigin.Root]) replaces the
 * whole stack.
 */
class TabContent(
    @JvmField val view: TabView,
    @JvmField val type: TabType,
) : RequestSink {
    override fun submit(request: ContentRequest) {
        val state = view.tabState
        if (request.origin == RequestOrigin.Root) state.stack.reset(request) else state.controller.handle(request)
    }

    fun addToPipeline(request: ContentRequest) = submit(request)
}
