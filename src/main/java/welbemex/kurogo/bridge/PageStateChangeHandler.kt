package welbemex.kurogo.bridge

import content.kgobridge.PageStateChangeKgoBridgeContentRequestHandler
import content.kgourl.PageStateChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import welbemex.kurogo.pipeline.ContentHandler
import welbemex.kurogo.renvitro.RenviTro

/**
 * The page-state-change bridge handler the container builds: the app's
 * PageStateChangeKgoBridgeContentRequestHandler on the container's flow of URLs. That handler
 * emits the request's RenviTro (a PageStateChange), so the flow only ever holds RenviTros.
 */
class PageStateChangeHandler(
    coroutineScope: CoroutineScope,
    pageStateChanges: MutableSharedFlow<RenviTro>,
) : ContentHandler by PageStateChangeKgoBridgeContentRequestHandler(
    coroutineScope,
    @Suppress("UNCHECKED_CAST") (pageStateChanges as MutableSharedFlow<PageStateChange>),
)
