package app.content.binding;

import app.navigation.Navigation;
import app.navigation.UrlNavigationEvent;

/**
 * On each footer click, builds a navigation event from the footer's siteUrl and passes it to
 * onClick.
 */
@n4.e_2(c = "welbemex.kurogo.content.viewmodel.MenuFooterViewModelBinder$bind$1$1", f = "MenuFooterViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class MenuFooterLinkCollector extends n4.g_2 implements u4.p_2 {

	public final MenuFooterViewModel viewModel;

	public MenuFooterLinkCollector(MenuFooterViewModel menuFooterViewModel, l4.e_2<? super MenuFooterLinkCollector> continuation) {
		this.viewModel = menuFooterViewModel;
		super(2, (l4.e_2)continuation);
	}

	@Override
	public final l4.e_2<h4.l_2> create(Object obj, l4.e_2<?> continuation) {
		return (l4.e_2<h4.l_2>)((Object)new MenuFooterLinkCollector(this.viewModel, (l4.e_2)continuation));
	}

	@Override
	public final Object f(Object object, Object object2) {
		return ((MenuFooterLinkCollector) (Object)this.create((Object)((h4.l_2)object), (l4.e_2)object2)).invokeSuspend(h4.l_2.a);
	}

	@Override
	public final Object invokeSuspend(Object object) {
		h4.h_2.b((Object)object);
		MenuFooterViewModel menuFooterViewModel = this.viewModel;
		String string2 = menuFooterViewModel.menuFooter.siteUrl;
		// A click does nothing when siteUrl is null or fromUrl returns null. onClick is never
		// called with null.
		if (string2 != null) {
			Navigation.Companion.getClass();
			UrlNavigationEvent urlNavigationEvent = Navigation.fromUrl(string2);
			if (urlNavigationEvent != null) {
				menuFooterViewModel.onClick.invoke(urlNavigationEvent);
			}
		}
		return h4.l_2.a;
	}
}
