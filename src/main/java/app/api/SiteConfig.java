package app.api;

import java.util.Map;
import java.util.Objects;

import app.theme.SiteStyle;

/**
 * The site's configuration from its siteconfig answer: style, navbar image, group links, flags. As
 * the site's theme its background is the body background.
 */
public final class SiteConfig extends SiteConfiguration implements theme.SiteTheme {
    public final SiteStyle siteStyle;
    public final String navbarImage;
    /** The navigation group links, title to URL, in the server's order. */
    public final Map<String, String> navigationLinks;
    public final boolean siteHomeHasNavigationBar;
    /** Whether the test-target indicator (beta bar) is shown. */
    public final boolean showBetaBar;

    public SiteConfig(SiteStyle siteStyle, String navbarImage, Map<String, String> navigationLinks, boolean siteHomeHasNavigationBar, boolean showBetaBar) {
        this.siteStyle = siteStyle;
        this.navbarImage = navbarImage;
        this.navigationLinks = navigationLinks;
        this.siteHomeHasNavigationBar = siteHomeHasNavigationBar;
        this.showBetaBar = showBetaBar;
    }

    @Override
    public int getBackgroundColor() {
        return siteStyle.bodyBackgroundColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SiteConfig)) return false;
        SiteConfig that = (SiteConfig) other;
        return siteHomeHasNavigationBar == that.siteHomeHasNavigationBar && showBetaBar == that.showBetaBar
                && Objects.equals(siteStyle, that.siteStyle) && Objects.equals(navbarImage, that.navbarImage)
                && Objects.equals(navigationLinks, that.navigationLinks);
    }

    @Override
    public int hashCode() {
        return Objects.hash(siteStyle, navbarImage, navigationLinks, siteHomeHasNavigationBar, showBetaBar);
    }

    @Override
    public String toString() {
        return "SiteConfig(siteStyle=" + siteStyle + ", navbarImage=" + navbarImage + ", navigationLinks=" + navigationLinks
                + ", siteHomeHasNavigationBar=" + siteHomeHasNavigationBar + ", showBetaBar=" + showBetaBar + ")";
    }
}
