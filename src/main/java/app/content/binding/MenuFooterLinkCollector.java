/*
 * Handles a footer click by turning the footer's site URL into a navigation event and passing it
 * to the view model's onClick callback. Nothing happens when the URL is missing or cannot be
 * turned into an event.
 */
package app.content.binding;

import app.navigation.Navigation;
import app.navigation.UrlNavigationEvent;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "welbemex.kurogo.content.viewmodel.MenuFooterViewModelBinder$bind$1$1", f = "MenuFooterViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class MenuFooterLinkCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	public final MenuFooterViewModel viewModel;

	public MenuFooterLinkCollector(MenuFooterViewModel menuFooterViewModel, kotlin.coroutines.Continuation<? super MenuFooterLinkCollector> continuation) {
		this.viewModel = menuFooterViewModel;
		super(2, (kotlin.coroutines.Continuation)continuation);
	}

	@Override
	public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
		// The click value is dropped; only the captured view model is carried over.
		return (kotlin.coroutines.Continuation<kotlin.Unit>)((Object)new MenuFooterLinkCollector(this.viewModel, (kotlin.coroutines.Continuation)continuation));
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		return ((MenuFooterLinkCollector) (Object)this.create((Object)((kotlin.Unit)object), (kotlin.coroutines.Continuation)object2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object object) {
		// Rethrows when resumed with a failure result, before any footer data is read.
		kotlin.ResultKt.throwOnFailure(object);
		MenuFooterViewModel menuFooterViewModel = this.viewModel;
		String siteUrl = menuFooterViewModel.menuFooter.siteUrl;
		if (siteUrl != null) {
			Navigation.Companion.getClass();
			// A null result from fromUrl leaves this click without effect.
			UrlNavigationEvent urlNavigationEvent = Navigation.fromUrl(siteUrl);
			if (urlNavigationEvent != null) {
				menuFooterViewModel.onClick.invoke(urlNavigationEvent);
			}
		}
		return kotlin.Unit.INSTANCE;
	}
}
