package app.content

import app.navigation.NavigationStack
import app.url.ContentUrl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The page state of one tab: its page stack and its root page. A modal state belongs to a page
 * shown over the tabs.
 */
class TabState(
    @JvmField val tabId: String,
    @JvmField val isModal: Boolean,
    @JvmField val rootUrl: ContentUrl,
) {
    @JvmField
    val stack = NavigationStack()

    /** How many pages the tab holds. */
    val pageCount: Flow<Int> get() = stack.size

    /** The tab's pages, oldest first. */
    val history: StateFlow<List<ContentRequest>> get() = stack.entries

    /** The tab's page count as it changes. */
    val stackSizes: Flow<Int> get() = stack.size

    /** The page on top of the tab's stack after each change (null when empty). */
    val updates: Flow<ContentRequest?> get() = stack.top
}
