package app.content.binding;

import app.api.MenuFooter;
import app.navigation.NavigationEvent;
import android.text.Html;
import android.text.Spanned;
import androidx.lifecycle.ViewModel;

public final class MenuFooterViewModel
extends ViewModel {
	public final u4.l_2<NavigationEvent, h4.l_2> onClick;
	public final MenuFooter menuFooter;
	public final FooterTheme theme;
	public final Spanned text;
	public final boolean hasLink;
	public final int textColor;

	/**
	 * Derives the display fields once, at construction. Later changes to the footer are not
	 * reflected.
	 */
	public MenuFooterViewModel(ThemedMenuFooter themedMenuFooter, u4.l_2<? super NavigationEvent, h4.l_2> function1) {
		this.onClick = (u4.l_2<NavigationEvent, h4.l_2>)((Object)function1);
		this.menuFooter = themedMenuFooter.menuFooter;
		this.theme = themedMenuFooter.theme;
		String string2 = this.menuFooter.siteText;
		// A null siteText leaves text null, and the binder then shows an empty footer.
		this.text = string2 != null ? Html.fromHtml(string2, 63) : null;
		boolean bl = this.menuFooter.siteUrl != null;
		this.hasLink = bl;
		// The link color is chosen whenever siteUrl is non-null, even if that URL later yields no
		// navigation event.
		this.textColor = bl ? this.theme.linkColor : this.theme.textColor;
	}
}
