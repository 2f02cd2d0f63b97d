/*
 * Precomputes the footer's display values from a themed footer: parsed HTML text, whether it links
 * anywhere, and the text color to use.
 */
package app.content.binding;

import app.api.MenuFooter;
import app.navigation.NavigationEvent;
import android.text.Html;
import android.text.Spanned;
import androidx.lifecycle.ViewModel;

public final class MenuFooterViewModel
extends ViewModel {
	public final kotlin.jvm.functions.Function1<NavigationEvent, kotlin.Unit> onClick;
	public final MenuFooter menuFooter;
	public final FooterTheme theme;
	public final Spanned text;
	public final boolean hasLink;
	public final int textColor;

	public MenuFooterViewModel(ThemedMenuFooter themedMenuFooter, kotlin.jvm.functions.Function1<? super NavigationEvent, kotlin.Unit> onClick) {
		this.onClick = (kotlin.jvm.functions.Function1<NavigationEvent, kotlin.Unit>)((Object)onClick);
		this.menuFooter = themedMenuFooter.menuFooter;
		this.theme = themedMenuFooter.theme;
		String siteText = this.menuFooter.siteText;
		// A null siteText leaves text null; otherwise the HTML is parsed in compact mode into
		// styled text.
		this.text = siteText != null ? Html.fromHtml(siteText, Html.FROM_HTML_MODE_COMPACT) : null;
		boolean hasLink = this.menuFooter.siteUrl != null;
		this.hasLink = hasLink;
		// A footer with a URL uses the theme's link color, and one without uses its plain text
		// color.
		this.textColor = hasLink ? this.theme.linkColor : this.theme.textColor;
	}
}
