/*
 * Turns stack intakes and tab info into content for a ContentRequestSink. collectContentTabs first
 * publishes the intake's tabs to the lookup, then hands the intake's tab to the sink.
 * createContentRequest builds a sink whose tab request is derived from TabInfo.
 */
package content.pipeline

import app.content.ContentRequest
import app.content.ContentRequestSpec
import app.content.ContentType
import app.content.TabDescriptor
import content.kgourl.TabInfo
import app.content.ContentRequestHandlerPair
import content.stack.ContentTabInput
import content.stack.StackIntake
import content.stack.ViewModelLookup
import content.stack.ViewModelLookupEvent
import content.url.ContentUrl
import kotlinx.coroutines.CoroutineScope

class ContentRequestPipeline(
    private val coroutineScope: CoroutineScope,
    private val tabs: TabsCollector.(String) -> Unit,
    private val tabRequestFactory: (ContentTabInput?) -> ContentRequestSpec,
    private val modalRequestFactory: (ContentTabInput?) -> ContentRequestSpec,
    private val tabContentRequestViewModelLookup: ViewModelLookup,
    private val modalContentRequestViewModelLookup: ViewModelLookup,
    private val onNavigate: (ContentRequestResult.NavigationEvent) -> Unit,
) {
    suspend fun collectContentTabs(
        sink: ContentRequestSink,
        intake: StackIntake,
        lookup: ViewModelLookup,
    ) {
        // This emit suspends and completes before the sink accepts the tab below.
        lookup.source.emit(ViewModelLookupEvent.Requests(intake.tabs))

        // A content request taken from the stack comes back as a tab, keeping the original request.
        val tab = intake.tab
        val pop: TabDescriptor = if (tab is ContentRequest) {
            tab.copy(type = ContentType.Tab, origin = tab)
        } else {
            tab
        }

        sink.accept(pop)
    }

    fun createContentRequest(
        handlerPair: ContentRequestHandlerPair,
        tabInfo: TabInfo?,
    ): ContentRequestSink {
        // A request exists only when both tabInfo and its url are non-null; otherwise the sink
        // receives null. A kind of "none" gives Hidden, and any other kind gives Visible.
        val tabContentRequest = tabInfo?.let { info ->
            info.url()?.let { url ->
                val isHidden = info.kind() == "none"
                ContentRequest(
                    tab = info,
                    url = ContentUrl(url),
                    type = if (isHidden) ContentType.Hidden else ContentType.Visible
                )
            }
        }
        return ContentRequestSink(
            handlerPair = handlerPair,
            tabContentRequest = tabContentRequest,
            onNavigate = onNavigate
        )
    }
}
