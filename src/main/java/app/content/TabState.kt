package app.content

import app.dependencies.DependenciesHolder
import app.url.ContentUrl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The page state of one tab: its page stack, the controller its content requests go through and
 * its root page. A modal state belongs to a page shown over the tabs.
 */
class TabState(
    @JvmField val tabId: String,
    @JvmField val isModal: Boolean,
    @JvmField val rootUrl: ContentUrl,
) {
    /** The container's content stack of the tab (its pages, named by the tab id). */
    private val contentStack = DependenciesHolder.cachedDependencies.newContentStack(isModal, tabId)

    @JvmField
    val stack = contentStack.pages

    /** Routes every content request of the tab (the container's handlers over its stack). */
    @JvmField
    val controller = DependenciesHolder.cachedDependencies.createWebContentController(contentStack, null, isModal)

    /** How many pages the tab holds. */
    val pageCount: Flow<Int> get() = stack.size

    /** The tab's pages, oldest first. */
    val history: StateFlow<List<ContentRequest>> get() = stack.entries

    /** The tab's page count as it changes. */
    val stackSizes: Flow<Int> get() = stack.size

    /** The page on top of the tab's stack after each change (null when empty). */
    val updates: Flow<ContentRequest?> get() = stack.top

    /** The same as [updates], under the name the pipeline loads read. */
    val state: Flow<ContentRequest?> get() = updates
}
