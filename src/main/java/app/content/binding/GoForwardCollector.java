/*
 * Turns each button click into a GO_FORWARD action on the view model's actions flow; the click
 * value itself is cast to Unit and then dropped.
 */
package app.content.binding;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "welbemex.kurogo.content.viewmodel.InternalBrowserControlViewModelBinder$bind$3$2", f = "InternalBrowserControlViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class GoForwardCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	public final InternalBrowserControlViewModel viewModel;

	public GoForwardCollector(InternalBrowserControlViewModel internalBrowserControlViewModel, kotlin.coroutines.Continuation<? super GoForwardCollector> continuation) {
		this.viewModel = internalBrowserControlViewModel;
		super(2, (kotlin.coroutines.Continuation)continuation);
	}

	@Override
	public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
		// The clicked value is not kept; only the captured view model is carried into the new
		// instance.
		return (kotlin.coroutines.Continuation<kotlin.Unit>)((Object)new GoForwardCollector(this.viewModel, (kotlin.coroutines.Continuation)continuation));
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		return ((GoForwardCollector) (Object)this.create((Object)((kotlin.Unit)object), (kotlin.coroutines.Continuation)object2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object object) {
		kotlin.ResultKt.throwOnFailure(object);
		// tryEmit does not suspend and its result is not checked, so whether the action is
		// accepted is left to the flow's buffering.
		this.viewModel.actions.tryEmit(InternalBrowserControlViewModel.Action.GO_FORWARD);
		return kotlin.Unit.INSTANCE;
	}
}
