package app.content.binding;

/**
 * Turns each click emission on the external-browser button into one OPEN_IN_EXTERNAL_BROWSER
 * action. The emitted Unit is discarded.
 */
@n4.e_2(c = "welbemex.kurogo.content.viewmodel.InternalBrowserControlViewModelBinder$bind$4", f = "InternalBrowserControlViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class OpenExternalBrowserCollector extends n4.g_2 implements u4.p_2 {

	public final InternalBrowserControlViewModel viewModel;

	public OpenExternalBrowserCollector(InternalBrowserControlViewModel internalBrowserControlViewModel, l4.e_2<? super OpenExternalBrowserCollector> continuation) {
		this.viewModel = internalBrowserControlViewModel;
		super(2, (l4.e_2)continuation);
	}

	@Override
	public final l4.e_2<h4.l_2> create(Object obj, l4.e_2<?> continuation) {
		return (l4.e_2<h4.l_2>)((Object)new OpenExternalBrowserCollector(this.viewModel, (l4.e_2)continuation));
	}

	@Override
	public final Object f(Object object, Object object2) {
		return ((OpenExternalBrowserCollector) (Object)this.create((Object)((h4.l_2)object), (l4.e_2)object2)).invokeSuspend(h4.l_2.a);
	}

	@Override
	public final Object invokeSuspend(Object object) {
		h4.h_2.b((Object)object);
		// One action is sent per emission, whatever the view model's other state is.
		this.viewModel.actions.i((Object)InternalBrowserControlViewModel.Action.OPEN_IN_EXTERNAL_BROWSER);
		return h4.l_2.a;
	}
}
