package app.content.binding;

/**
 * Turns each click emission on the refresh button into one REFRESH action. The emitted Unit
 * carries nothing and is not stored.
 */
@n4.e_2(c = "welbemex.kurogo.content.viewmodel.InternalBrowserControlViewModelBinder$bind$6$2", f = "InternalBrowserControlViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class RefreshCollector extends n4.g_2 implements u4.p_2 {

	public final InternalBrowserControlViewModel viewModel;

	public RefreshCollector(InternalBrowserControlViewModel internalBrowserControlViewModel, l4.e_2<? super RefreshCollector> continuation) {
		this.viewModel = internalBrowserControlViewModel;
		super(2, (l4.e_2)continuation);
	}

	@Override
	public final l4.e_2<h4.l_2> create(Object obj, l4.e_2<?> continuation) {
		return (l4.e_2<h4.l_2>)((Object)new RefreshCollector(this.viewModel, (l4.e_2)continuation));
	}

	@Override
	public final Object f(Object object, Object object2) {
		return ((RefreshCollector) (Object)this.create((Object)((h4.l_2)object), (l4.e_2)object2)).invokeSuspend(h4.l_2.a);
	}

	@Override
	public final Object invokeSuspend(Object object) {
		h4.h_2.b((Object)object);
		// Sends one action per emission. The button's enabled state comes from canRefresh in the
		// binder.
		this.viewModel.actions.i((Object)InternalBrowserControlViewModel.Action.REFRESH);
		return h4.l_2.a;
	}
}
