/*
 * Bound to a controller, this takes each search query and stores it in the toolbar view model's
 * searchQuery. It then refreshes the toolbar's back action and root flag from the active
 * pipeline's stack on the main dispatcher. Without a toolbar view model the query is dropped.
 */
package app.content;

import app.navigation.NavigationStack;
import app.toolbar.ToolbarViewModel;
import content.pipeline.BasePipeline;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class SearchQueryUpdater extends FunctionReferenceImpl implements Function2 {
    public SearchQueryUpdater(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        String query = (String) p0;
        Continuation continuation = (Continuation) p1;
        BaseMultiContentController controller = (BaseMultiContentController) this.receiver;
        ToolbarViewModel toolbarViewModel = ToolbarViewModel.of(controller);
        if (toolbarViewModel == null) {
            return Unit.INSTANCE;
        }
        toolbarViewModel.searchQuery.setValue(query);
        PipelineState pipelineState = (PipelineState) controller.pipelineState.getValue();
        // With no active pipeline the query is still stored, but the toolbar navigation is left as
        // it was.
        app.content.BasePipeline activePipeline = CollectionsKt.getOrNull(pipelineState.pipelines, pipelineState.activePipelineIndex);
        if (activePipeline != null) {
            NavigationStack stack = activePipeline.stack;
            // withContext makes the caller wait until the toolbar update has run on the main
            // dispatcher; COROUTINE_SUSPENDED is passed up when it suspends.
            Object result = BuildersKt.withContext(Dispatchers.getMain(), new UpdateToolbarCoroutine(toolbarViewModel, stack, null), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
