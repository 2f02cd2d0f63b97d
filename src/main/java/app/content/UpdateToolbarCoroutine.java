/*
 * Sets a toolbar view model's navigation action and root flag from the size of a navigation stack;
 * SearchQueryUpdater runs it on the main dispatcher.
 */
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
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

@DebugMetadata(c = "app.content.Multi2$updateToolbar$2", f = "Multi2.kt", l = {}, m = "invokeSuspend")
public final class UpdateToolbarCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ToolbarViewModel $viewModel;
    public final NavigationStack $pipeline;

    public UpdateToolbarCoroutine(ToolbarViewModel viewModel, NavigationStack pipeline, Continuation<? super UpdateToolbarCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$viewModel = viewModel;
        this.$pipeline = pipeline;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored; the new instance copies the view model and the stack.
        return (Continuation<Unit>) ((Continuation) new UpdateToolbarCoroutine(this.$viewModel, this.$pipeline, (Continuation) continuation));
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((UpdateToolbarCoroutine) (Object) create((CoroutineScope) p0, (Continuation<?>) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ToolbarViewModel viewModel = this.$viewModel;
        // navigation and isRoot are MutableStateFlows, so setting a value equal to the current one
        // notifies no collector.
        MutableStateFlow navigationState = viewModel.navigation;
        NavigationStack stack = this.$pipeline;
        StateFlow size = stack.size;
        // A back action is offered only when the stack holds more than its root.
        NavigationAction navigationAction = ((Number) size.getValue()).intValue() > 1 ? new BackNavigation(new StackCallback(stack, 3)) : NoNavigation.INSTANCE;
        navigationState.setValue(navigationAction);
        MutableStateFlow rootState = viewModel.isRoot;
        // isRoot is true only at exactly one entry, so an empty stack gets false here together
        // with NoNavigation.
        Boolean isRoot = ((Number) size.getValue()).intValue() == 1;
        rootState.setValue(isRoot);
        return Unit.INSTANCE;
    }
}
