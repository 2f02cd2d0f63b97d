/*
 * Reloads the active web content each time it is invoked, unless the active pipeline's view model
 * suppresses reloads or the content's ContentConfig is missing or has reloadOnResume off.
 * Everything is re-read from the controller on each run: the view model list from lastValue and
 * the active index from pipelineState.
 */
package app.content;

import app.config.ContentConfig;
import app.content.binding.WebViewViewModel;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "app.content.Multi2$init$5", f = "Multi2.kt", l = {}, m = "invokeSuspend")
public final class ReloadOnResumeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseMultiContentController controller;

    public ReloadOnResumeCoroutine(BaseMultiContentController controller, Continuation<? super ReloadOnResumeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // obj is ignored; the new instance only carries the controller.
        return (Continuation<Unit>) ((Continuation) new ReloadOnResumeCoroutine(this.controller, (Continuation) continuation));
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The lifecycle value is not read; all state comes fresh from the controller.
        return ((ReloadOnResumeCoroutine) (Object) create(p0, (Continuation<?>) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        WebViewViewModel activeContent;
        ResultKt.throwOnFailure(obj);
        BaseMultiContentController controller = this.controller;
        // The view model is found by the active index in controller.lastValue; an index of -1 or
        // past the end of the list gives null, which counts as not suppressing.
        BaseMultiContentController.PipelineViewModel pipelineViewModel = (BaseMultiContentController.PipelineViewModel) CollectionsKt.getOrNull((List) controller.lastValue, ((PipelineState) controller.pipelineState.getValue()).activePipelineIndex);
        boolean suppressesReload = false;
        if (pipelineViewModel != null && pipelineViewModel.suppressesReload) {
            suppressesReload = true;
        }
        activeContent = this.controller.getActiveContent();
        if (activeContent != null) {
            ContentConfig config;
            // Reload only when the pipeline allows it and the content asks for it.
            if (suppressesReload || (config = ContentConfig.of(activeContent)) == null || !config.reloadOnResume) {
                // Clearing activeContent records a refusal. Example: suppressesReload false and
                // reloadOnResume true lead to a reload, while a null config or suppressesReload
                // true leaves the content untouched.
                activeContent = null;
            }
            if (activeContent != null) {
                WebViewViewModel.reload(activeContent, null, 3);
            }
        }
        return Unit.INSTANCE;
    }
}
