/*
 * Runs each script string it receives in the controller's active web content. A fresh instance
 * carries the script, looks up the active content when it runs, and launches a ScriptEvaluationJob
 * in that content's own scope; with no active content the script is dropped.
 */
package app.content;

import app.content.binding.ScriptEvaluationJob;
import app.content.binding.WebViewViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(c = "app.content.Multi2$init$6", f = "Multi2.kt", l = {}, m = "invokeSuspend")
public final class EvaluateJsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object script;
    public final BaseMultiContentController controller;

    public EvaluateJsCoroutine(BaseMultiContentController controller, Continuation<? super EvaluateJsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        EvaluateJsCoroutine coroutine = new EvaluateJsCoroutine(this.controller, (Continuation) continuation);
        // The script travels in this.script so invokeSuspend can read it from the fresh instance.
        coroutine.script = obj;
        return (Continuation<Unit>) ((Continuation) coroutine);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a String; the fresh instance runs at once and returns Unit.
        return ((EvaluateJsCoroutine) (Object) create((String) p0, (Continuation<?>) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        WebViewViewModel activeContent;
        ResultKt.throwOnFailure(obj);
        String script = (String) this.script;
        // Active content is looked up when this runs, so the script goes to whichever content is
        // active at that moment.
        activeContent = this.controller.getActiveContent();
        if (activeContent != null) {
            // A null script fails this check with an exception.
            Intrinsics.checkNotNullParameter(script, "js");
            // The job is launched, not awaited, so this returns before the script has run, and an
            // exception from it is handled by that content's scope rather than thrown here.
            BuildersKt.launch(activeContent.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScriptEvaluationJob(activeContent, script, null));
        }
        return Unit.INSTANCE;
    }
}
