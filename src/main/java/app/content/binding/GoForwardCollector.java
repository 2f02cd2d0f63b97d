package app.content.binding;

/**
 * Turns each click emission into one GO_FORWARD action. The emitted Unit carries no data, so
 * create() does not keep it.
 */
@n4.e_2(c = "welbemex.kurogo.content.viewmodel.InternalBrowserControlViewModelBinder$bind$3$2", f = "InternalBrowserControlViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class GoForwardCollector extends n4.g_2 implements u4.p_2 {

	public final InternalBrowserControlViewModel viewModel;

	public GoForwardCollector(InternalBrowserControlViewModel internalBrowserControlViewModel, l4.e_2<? super GoForwardCollector> continuation) {
		this.viewModel = internalBrowserControlViewModel;
		super(2, (l4.e_2)continuation);
	}

	@Override
	public final l4.e_2<h4.l_2> create(Object obj, l4.e_2<?> continuation) {
		return (l4.e_2<h4.l_2>)((Object)new GoForwardCollector(this.viewModel, (l4.e_2)continuation));
	}

	@Override
	public final Object f(Object object, Object object2) {
		return ((GoForwardCollector) (Object)this.create((Object)((h4.l_2)object), (l4.e_2)object2)).invokeSuspend(h4.l_2.a);
	}

	@Override
	public final Object invokeSuspend(Object object) {
		h4.h_2.b((Object)object);
		// Sends one action per emission, with no check of canGoForward here.
		this.viewModel.actions.i((Object)InternalBrowserControlViewModel.Action.GO_FORWARD);
		return h4.l_2.a;
	}
}
