/*
 * Turns each click on the refresh button into a REFRESH action on the view model's actions flow.
 */
package app.content.binding;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "welbemex.kurogo.content.viewmodel.InternalBrowserControlViewModelBinder$bind$6$2", f = "InternalBrowserControlViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class RefreshCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	// The only captured state; every instance made by create shares this view model.
	public final InternalBrowserControlViewModel viewModel;

	public RefreshCollector(InternalBrowserControlViewModel internalBrowserControlViewModel, kotlin.coroutines.Continuation<? super RefreshCollector> continuation) {
		this.viewModel = internalBrowserControlViewModel;
		super(2, (kotlin.coroutines.Continuation)continuation);
	}

	@Override
	public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
		return (kotlin.coroutines.Continuation<kotlin.Unit>)((Object)new RefreshCollector(this.viewModel, (kotlin.coroutines.Continuation)continuation));
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		// The first argument must be Unit, so this collector fits a click flow only; any other
		// value throws ClassCastException.
		return ((RefreshCollector) (Object)this.create((Object)((kotlin.Unit)object), (kotlin.coroutines.Continuation)object2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object object) {
		kotlin.ResultKt.throwOnFailure(object);
		// The emission is not awaited and its result is not checked.
		this.viewModel.actions.tryEmit(InternalBrowserControlViewModel.Action.REFRESH);
		return kotlin.Unit.INSTANCE;
	}
}
