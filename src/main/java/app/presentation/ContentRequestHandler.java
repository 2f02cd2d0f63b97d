package app.presentation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

import app.content.ContentRequest;

/**
 * Presents content requests: each request shown goes out on requestFlow, which the content
 * manager collects and opens. Up to 16 requests wait for a slow collector.
 */
public final class ContentRequestHandler {
    public final CoroutineScope scope;
    public final MutableSharedFlow<ContentRequest> requestFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    public ContentRequestHandler(CoroutineScope scope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
    }

    public final void show(ContentRequest request) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "request");
        if (!requestFlow.tryEmit(request)) {
            // Buffer full: the request waits on the scope instead of being dropped.
            kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(kotlinx.coroutines.flow.FlowKt.flowOf(request), (value, cont) -> requestFlow.emit(value, cont)), scope);
        }
    }
}
