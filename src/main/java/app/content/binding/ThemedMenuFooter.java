/*
 * Pairs a footer with its theme and gives the pair value equality: two instances are equal when
 * both footers and both themes are equal.
 */
package app.content.binding;

import app.api.MenuFooter;

public final class ThemedMenuFooter {
	public final MenuFooter menuFooter;
	public final FooterTheme theme;

	public ThemedMenuFooter(MenuFooter menuFooter, FooterTheme footerTheme) {
		// Only the footer is checked for null; the theme is stored as given.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuFooter, "menuFooter");
		this.menuFooter = menuFooter;
		this.theme = footerTheme;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object instanceof ThemedMenuFooter) {
			ThemedMenuFooter themedMenuFooter = (ThemedMenuFooter)object;
			return kotlin.jvm.internal.Intrinsics.areEqual(this.menuFooter, themedMenuFooter.menuFooter) && kotlin.jvm.internal.Intrinsics.areEqual(this.theme, themedMenuFooter.theme);
		}
		return false;
	}

	@Override
	public int hashCode() {
		int footerHash = this.menuFooter.hashCode();
		// Combines the hashes as footerHash * 31 + themeHash; for example, a footer hash of 2 and
		// a theme hash of 5 give 67.
		return this.theme.hashCode() + footerHash * 31;
	}

	@Override
	public String toString() {
		return "ThemedMenuFooter(menuFooter=" + this.menuFooter + ", theme=" + this.theme + ')';
	}
}
