/*
 * Keeps the list of tab pipelines and the index of the active one as a PipelineState. That state
 * changes only when a new PipelineState is emitted on pipelineEvents, and it is read back through
 * the state StateFlow. switchToPipeline and setPipelines emit new states. handleBack either lets
 * the active pipeline's stack go back or switches to the first pipeline. navigateToPipeline
 * returns a pipeline to its root by submitting a root request to its requestSink, and requests
 * opened from outside are added by launching AddContentRequestToPipeline on the main-dispatched
 * scope. Tab requests for the multi view live apart in their own StateFlow.
 */
package app.content;

import app.request.UrlRequest;
import app.url.ContentUrl;
import content.pipeline.ContentRequestPipeline;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.content.binding.TabRequest;
import app.pipeline.ContentPipeline;
import java.util.ArrayList;

public final class ContentPipelineController implements ContentNavigator, Multi {
    public final ContentRequestPipeline pipelineCreator;
    public final CoroutineScope scope;
    public final MutableSharedFlow pipelineEvents;
    public final SharedFlow pipelinesFlow;
    public final StateFlow state;
    // Other names of state read by the providers.
    public final StateFlow pipelineState;
    public final StateFlow requestFlow;
    public final TabPipelineFactory pipelineFactory;
    /**
     * Holds the tab requests for the multi view; it is independent of state and only
     * addRequestsToMultiPipeline changes it.
     */
    private final MutableStateFlow<List<TabRequest>> tabRequestFlow = StateFlowKt.MutableStateFlow(new ArrayList<TabRequest>());

    public ContentPipelineController(CoroutineScope coroutineScope, ContentRequestPipeline contentRequestPipelineCreator) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(contentRequestPipelineCreator, "contentRequestPipelineCreator");
        this.pipelineCreator = contentRequestPipelineCreator;
        // Work launched from here, such as openContentRequest and handleBack's switch, runs on the
        // main dispatcher, while state below is collected in the caller's scope as given.
        this.scope = CoroutineScopeKt.plus(coroutineScope, Dispatchers.getMain());
        // With replay 0 and buffer 0, emit suspends until every subscriber, including the
        // collector that feeds state, has received the value; with no subscriber at all the value
        // is dropped.
        this.pipelineEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.pipelinesFlow = FlowKt.asSharedFlow(this.pipelineEvents);
        // state starts as an empty list with index -1, meaning no active pipeline, and then holds
        // the last PipelineState emitted; as a StateFlow it skips a value equal to the current
        // one.
        PipelineState initialState = new PipelineState((List) EmptyList.INSTANCE, -1);
        // Eager sharing starts collecting at once in the given scope rather than on first read.
        this.state = FlowKt.stateIn(this.pipelineEvents, coroutineScope, SharingStarted.Companion.getEagerly(), initialState);
        // pipelineState and requestFlow are the same object as state, so every reader sees one
        // value.
        this.pipelineState = this.state;
        this.requestFlow = this.state;
        this.pipelineFactory = new TabPipelineFactory(this.scope);
    }

    /**
     * Returns COROUTINE_SUSPENDED when the emit suspends, so the caller suspends with it, and Unit
     * otherwise; newIndex is not range-checked here.
     */
    public static Object switchToPipeline(ContentPipelineController controller, int newIndex, boolean forceRefresh, boolean isReset, Continuation continuation) {
        PipelineState currentState = (PipelineState) controller.state.getValue();
        List<TabPipeline> pipelines = currentState.pipelines;
        int activeIndex = currentState.activePipelineIndex;
        TabPipeline activePipeline = CollectionsKt.getOrNull(pipelines, activeIndex);
        // Nothing happens without an active pipeline, so while the index is -1 or outside the list
        // even a different newIndex is ignored.
        if (activePipeline != null) {
            // Example: with active index 0 and newIndex 2, the same list is emitted with index 2;
            // forceRefresh and isReset are not used on this path.
            if (newIndex != activeIndex) {
                MutableSharedFlow pipelineEvents = controller.pipelineEvents;
                List<TabPipeline> currentPipelines = currentState.pipelines;
                Object result = pipelineEvents.emit(new PipelineState(currentPipelines, newIndex), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            // Re-selecting the active tab with forceRefresh sends it back to its root through
            // navigateToPipeline; without forceRefresh nothing happens.
            if (forceRefresh) {
                navigateToPipeline(activePipeline, isReset);
            }
        }
        return Unit.INSTANCE;
    }

    public static void openContentRequest(ContentPipelineController controller, TabDescriptor contentRequest) {
        Intrinsics.checkNotNullParameter(contentRequest, "contentRequest");
        // The launched AddContentRequestToPipeline is given the index read at call time, not at
        // run time, and openInNewContent false.
        int activeIndex = ((PipelineState) controller.state.getValue()).activePipelineIndex;
        BuildersKt.launch(controller.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddContentRequestToPipeline(controller, activeIndex, false, contentRequest, null));
    }

    public static void navigateToPipeline(TabPipeline pipeline, boolean isReset) {
        Intrinsics.checkNotNullParameter(pipeline, "<this>");
        // A pipeline already at its root is left alone unless isReset is set. Size 1 with isReset
        // false submits nothing; size 4 submits the root request.
        if (((Number) pipeline.stack.size.getValue()).intValue() != 1 || isReset) {
            ContentUrl rootUrl = pipeline.rootUrl;
            String rootUrlString = rootUrl.toUrlString();
            ContentRequest contentRequest = null;
            // A root URL with no string form submits nothing.
            if (rootUrlString != null) {
                UrlRequest urlRequest = new UrlRequest(rootUrlString, null, null, 22);
                contentRequest = new ContentRequest(rootUrl, urlRequest, RequestOrigin.Root.INSTANCE, null, null, 120);
            }
            if (contentRequest != null) {
                pipeline.requestSink.submit(contentRequest);
            }
        }
    }

    @Override
    public final StateFlow<PipelineState> getState() {
        return (StateFlow<PipelineState>) this.state;
    }

    @Override
    public final CoroutineScope getScope() {
        return this.scope;
    }

    @Override
    public final MutableSharedFlow<PipelineState> getPipelineEvents() {
        return (MutableSharedFlow<PipelineState>) this.pipelineEvents;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow<PipelineState> getPipelineStates() {
        return (StateFlow<PipelineState>) this.state;
    }

    @Override
    public final TabPipelineFactory getPipelineFactory() {
        return this.pipelineFactory;
    }

    @Override
    public final StateFlow<List<TabRequest>> getTabRequests() {
        return this.tabRequestFlow;
    }

    @Override
    public final void openContentRequest(ContentRequest request) {
        openContentRequest(this, request);
    }

    /** Adds the request to the active pipeline; with openInNewContent it waits for the tab's first page. */
    public final void addContentRequestToPipelineAtCurrentIndex(ContentRequest request, boolean openInNewContent) {
        // As in openContentRequest, the index is captured before the job is launched.
        int activeIndex = ((PipelineState) this.state.getValue()).activePipelineIndex;
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddContentRequestToPipeline(this, activeIndex, openInNewContent, request, null));
    }

    @Override
    public final Object switchToPipeline(int index, boolean forceRefresh, boolean isReset, Continuation<? super Unit> continuation) {
        return switchToPipeline(this, index, forceRefresh, isReset, continuation);
    }

    @Override
    public final Object setPipelines(List<ContentPipeline> pipelines, Continuation<? super Unit> continuation) {
        // Each new tab gets its root request before the pipelines are published.
        for (ContentPipeline pipeline : pipelines) {
            navigateToPipeline(pipeline, true);
        }
        // The list is copied into a new ArrayList, and the first pipeline becomes active, or -1
        // for an empty list. Example: three pipelines are emitted with index 0.
        return this.pipelineEvents.emit(new PipelineState(new ArrayList<TabPipeline>(pipelines), pipelines.isEmpty() ? -1 : 0), continuation);
    }

    @Override
    public final void addRequestsToMultiPipeline(List<TabRequest> tabRequestList) {
        // A copy is stored; because StateFlow skips equal values and ArrayList compares by
        // contents, setting the same requests again notifies no collector.
        this.tabRequestFlow.setValue(new ArrayList<TabRequest>(tabRequestList));
    }

    /** Returns every pipeline to its root page and makes the first one active. */
    @Override
    public final void reset() {
        RefreshAllToRootContentKt.launchRefreshAllToRootContent(this);
    }

    @Override
    public final boolean handleBack() {
        // Returns true when back was consumed, either by the active stack or by switching to the
        // first pipeline; it returns false only when the active index is 0 and its stack, if any,
        // cannot go back.
        PipelineState currentState = (PipelineState) this.state.getValue();
        List<TabPipeline> pipelines = currentState.pipelines;
        int activeIndex = currentState.activePipelineIndex;
        BasePipeline activePipeline = CollectionsKt.getOrNull(pipelines, activeIndex);
        if (activePipeline == null || !activePipeline.stack.handleBack()) {
            // Fall back to the first pipeline when the active one cannot go back.
            boolean switchToFirst = activeIndex != 0;
            // Example: with active index 2 and a stack that cannot go back, the switch to 0 is
            // launched and the first tab is sent to its root at once, unless it is already there,
            // before the switch lands. With index -1 the switch is launched too and true is
            // returned, since there is no first pipeline to reset.
            if (switchToFirst) {
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateActiveIndexCoroutine(this, 0, false, null));
                TabPipeline firstPipeline = CollectionsKt.getOrNull(pipelines, 0);
                if (firstPipeline != null) {
                    navigateToPipeline(firstPipeline, false);
                }
            }
            if (!switchToFirst) {
                return false;
            }
        }
        return true;
    }
}
