/*
 * Turns each click on the external browser button into an OPEN_IN_EXTERNAL_BROWSER action on the
 * view model's actions flow.
 */
package app.content.binding;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "welbemex.kurogo.content.viewmodel.InternalBrowserControlViewModelBinder$bind$4", f = "InternalBrowserControlViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class OpenExternalBrowserCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	public final InternalBrowserControlViewModel viewModel;

	public OpenExternalBrowserCollector(InternalBrowserControlViewModel internalBrowserControlViewModel, kotlin.coroutines.Continuation<? super OpenExternalBrowserCollector> continuation) {
		this.viewModel = internalBrowserControlViewModel;
		super(2, (kotlin.coroutines.Continuation)continuation);
	}

	@Override
	public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
		// create ignores the click value and builds a fresh instance carrying only the view model,
		// which invoke then runs straight away.
		return (kotlin.coroutines.Continuation<kotlin.Unit>)((Object)new OpenExternalBrowserCollector(this.viewModel, (kotlin.coroutines.Continuation)continuation));
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		return ((OpenExternalBrowserCollector) (Object)this.create((Object)((kotlin.Unit)object), (kotlin.coroutines.Continuation)object2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object object) {
		// Rethrows a failure result before emitting, so a failed resume emits nothing.
		kotlin.ResultKt.throwOnFailure(object);
		// tryEmit never suspends the click handler; its boolean result is not checked.
		this.viewModel.actions.tryEmit(InternalBrowserControlViewModel.Action.OPEN_IN_EXTERNAL_BROWSER);
		return kotlin.Unit.INSTANCE;
	}
}
