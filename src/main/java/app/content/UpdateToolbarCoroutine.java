package app.content;

import app.actions.StackCallback;
import app.navigation.NavigationStack;
import app.toolbar.BackNavigation;
import app.toolbar.NavigationAction;
import app.toolbar.NoNavigation;
import app.toolbar.ToolbarViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Sets the toolbar's navigation action and root flag from the stack size. Size 3 gives a back
 * action and isRoot false; size 1 gives NoNavigation and isRoot true.
 */
@DebugMetadata(c = "app.content.Multi2$updateToolbar$2", f = "Multi2.kt", l = {}, m = "invokeSuspend")
public final class UpdateToolbarCoroutine extends SuspendLambda implements Function2 {
    public final ToolbarViewModel $viewModel;
    public final NavigationStack $pipeline;

    public UpdateToolbarCoroutine(ToolbarViewModel viewModel, NavigationStack pipeline, Continuation<? super UpdateToolbarCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$viewModel = viewModel;
        this.$pipeline = pipeline;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) ((Continuation) new UpdateToolbarCoroutine(this.$viewModel, this.$pipeline, (Continuation) continuation));
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((UpdateToolbarCoroutine) (Object) create((E4.F_2) p0, (Continuation<?>) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ToolbarViewModel viewModel = this.$viewModel;
        H4.r0_2 navigationState = viewModel.navigation;
        NavigationStack stack = this.$pipeline;
        H4.e0_2 size = stack.size;
        // A back action is offered only when the stack holds more than its root.
        NavigationAction navigationAction = ((Number) size.c.getValue()).intValue() > 1 ? new BackNavigation(new StackCallback(stack, 3)) : NoNavigation.INSTANCE;
        navigationState.l(null, navigationAction);
        H4.r0_2 rootState = viewModel.isRoot;
        // A size of 0 gives no back action and isRoot false.
        Boolean isRoot = ((Number) size.c.getValue()).intValue() == 1;
        rootState.l(null, isRoot);
        return Unit.INSTANCE;
    }
}
