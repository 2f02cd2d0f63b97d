package app.content

import app.content.binding.ScreenViewModel
import app.tabs.TabType
import app.url.ContentUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import urls.KgoUrlCreator

/**
 * Builds the parts of a tab pipeline. The root URL of each tab id is registered (from the hello's
 * tabs) before the tab's state is made; a tab without one opens the site's home page.
 */
class TabPipelineFactory(
    @JvmField val scope: CoroutineScope,
) {
    @Volatile
    var rootUrls: Map<String, String?> = emptyMap()

    /** Each tab's top page as it changes, for the controller that loads it. */
    @JvmField
    val tabEvents = MutableSharedFlow<TabEvent>(replay = 5, extraBufferCapacity = 16)

    fun tabStateFactory(isModal: Boolean, tabId: String): TabState {
        val root = rootUrls[tabId] ?: KgoUrlCreator.siteUrl
        return TabState(tabId, isModal, ContentUrl(root))
    }

    fun tabBinder(tabState: TabState): TabBinding =
        TabBinding(TabView(tabState, ScreenViewModel()), PipelineNavigator { tabState.stack.handleBack() })

    fun createContent(view: TabView, type: TabType): TabContent = TabContent(view, type)

    /** Passes a tab's new top page on; an emptied tab has nothing to load. */
    suspend fun onTabUpdate(content: TabContent, tabEvents: MutableSharedFlow<TabEvent>, update: ContentRequest?) {
        if (update != null) {
            tabEvents.emit(TabEvent(content, update))
        }
    }
}
