/*
 * Turns the JSON text of a siteconfig response into a SiteConfig holding theme styles, a navbar
 * image, navigation group links and two flags. invoke passes the string and the sequencer's
 * resource provider to parseSiteConfig. That method checks the command name, then builds a
 * SiteStyle from the theme object layered over resource defaults or, when the response has no
 * theme, from resource defaults alone. The remaining fields are read straight from the response
 * object, and a missing response or navigationGroupLinks node ends parsing with a
 * NullPointerException.
 */
package app.api;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Map;

import app.R;

// Parses SiteConfig objects.
public final class SiteConfigParser implements kotlin.jvm.functions.Function1 {
    /**
     * Only its resourceProvider is read, once per invoke, to supply default colours, dimensions
     * and the menu background drawable.
     */
    public final ApiSequencer sequencer;

    public SiteConfigParser(ApiSequencer sequencer) {
        this.sequencer = sequencer;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a String; any other type fails this cast with ClassCastException,
        // and null fails the check that follows.
        String s = (String) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "it");
        return parseSiteConfig(s, sequencer.resourceProvider);
    }

    /**
     * Both the theme branch and the no-theme branch produce exactly one SiteStyle, and both then
     * reach the same SiteConfig construction at the end.
     */
    private static SiteConfig parseSiteConfig(String json, app.resources.ResourceProvider resourceProvider) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        JsonNode responseObject = app.json.JsonUtils.parse(json);
        // The top-level object must name the siteconfig command, and this check runs before any
        // field of the response is read.
        UnexpectedCommandException.CommandValidator.checkCommand(responseObject, "siteconfig");
        JsonNode rawResponse = responseObject.get("response");
        // JsonNode.get returns null for an absent field, so a body with no response node throws
        // NullPointerException here rather than deeper in the parse.
        kotlin.jvm.internal.Intrinsics.checkNotNull(rawResponse);

        app.theme.SiteStyle siteStyle;
        // Only an absent theme field selects the default branch; Jackson returns a non-null node
        // for a theme that is present but set to JSON null, so that case still takes the theme
        // branch.
        JsonNode iosTheme = rawResponse.get("theme");
        // We're going to have to do two things here. First we need to get DEFAULT options for
        // colors etc; second we need to best use whatever overrides are in iosTheme.
        if (iosTheme != null) {
            // The value 16 is also the base font size the no-theme branch uses, and the parsed
            // size feeds both list styles built below.
            int baseFontSizePx = app.theme.ThemeValues.parseInt(iosTheme.get("base_font_size"), 16, 16);
            int defaultColor = resourceProvider.getColor(R.color.body_background_color);
            // findValue searches the whole theme tree, nested objects included, for the first
            // field with this name, whereas get only looks at the theme's own fields; the resource
            // colour serves as the fallback.
            int bodyBackgroundColor = app.theme.ThemeValues.parseColor(iosTheme.findValue("body_background_color"), defaultColor);

            // Each navbar colour names one theme key with the matching resource colour as its
            // default, and the icon style is the raw navbar_icon_style string.
            app.theme.NavbarColors navbarColors = new app.theme.NavbarColors(
                    app.theme.ThemeValues.colorForKeys(iosTheme,
                            resourceProvider.getColor(R.color.navbar_background_color),
                            "navbar_background_color"),
                    app.theme.ThemeValues.colorForKeys(iosTheme,
                            resourceProvider.getColor(R.color.navbar_text_color),
                            "navbar_text_color"),
                    app.theme.ThemeValues.colorForKeys(iosTheme,
                            resourceProvider.getColor(R.color.navbar_secondary_color),
                            "navbar_secondary_color"),
                    app.json.JsonUtils.optString("navbar_icon_style", iosTheme)
            );

            // The first four tab colours each name two theme keys, a tab_bar key followed by a
            // focal or nonfocal key, while the two badge colours name one key each.
            app.theme.TabColors tabColors = new app.theme.TabColors(
                    app.theme.ThemeValues.colorForKeys(iosTheme,
                            resourceProvider.getColor(R.color.tab_bar_background_color),
                            "tab_bar_background_color",
                            "nonfocal_background_color"),
                    app.theme.ThemeValues.colorForKeys(iosTheme,
                            resourceProvider.getColor(R.color.tab_bar_border_color),
                            "tab_bar_border_color",
                            "focal_border_color"),
                    app.theme.ThemeValues.colorForKeys(iosTheme,
                            resourceProvider.getColor(R.color.tab_bar_item_selected_color),
                            "tab_bar_item_selected_color",
                            "nonfocal_link_color"),
                    app.theme.ThemeValues.colorForKeys(iosTheme,
                            resourceProvider.getColor(R.color.tab_bar_item_color),
                            "tab_bar_item_color",
                            "nonfocal_secondary_text_color"),
                    app.theme.ThemeValues.colorForKeys(iosTheme,
                            resourceProvider.getColor(R.color.tab_bar_badge_background_color),
                            "tab_bar_badge_background_color"),
                    app.theme.ThemeValues.colorForKeys(iosTheme,
                            resourceProvider.getColor(R.color.tab_bar_badge_text_color),
                            "tab_bar_badge_text_color")
            );

            // This list style supplies the menu's colours, text sizes, margins and row height
            // below.
            app.theme.ListStyle listStyle = app.theme.ListStyle.Companion.fromTheme(resourceProvider, iosTheme, baseFontSizePx);

            // Unlike most colours here, the drawer colour is read with a plain get and parseColor,
            // with the navmenu resource colour as its default.
            int drawerColor = app.theme.ThemeValues.parseColor((iosTheme.get("navmenu_list_background_color")),
                    resourceProvider.getColor(R.color.navmenu_list_background_color));
            Drawable menuBackground = resourceProvider.getMenuBackground();
            // MULTIPLY multiplies each channel of the drawable by the drawer colour, so white
            // areas take the drawer colour exactly and darker areas stay darker. For example, a
            // channel of 255 times a drawer channel of 128 gives 128. Because the filter is set on
            // the drawable that getMenuBackground returns, any other holder of that same drawable
            // sees the tint too.
            menuBackground.setColorFilter(new PorterDuffColorFilter(drawerColor,
                    PorterDuff.Mode.MULTIPLY));

            // The list-margin dimension fills two of the four margin positions, and a fixed 4
            // fills the other two.
            int defaultListMargins = resourceProvider.getDimension(R.dimen.default_list_margins);
            app.theme.Margins menuMargins = new app.theme.Margins(defaultListMargins, 4, defaultListMargins, 4);

            // Apart from the tinted background and the margins, every menu field comes from the
            // list style. rowHeight is the last argument here but comes before textSize in
            // MenuFooterStyle, so keep the two argument orders apart when editing.
            app.theme.MenuStyle menuStyle = new app.theme.MenuStyle(
                    menuBackground,
                    menuMargins,
                    listStyle.padding,
                    listStyle.backgroundColor,
                    listStyle.highlightColor,
                    listStyle.textColor,
                    listStyle.secondaryTextColor,
                    listStyle.linkColor,
                    listStyle.dividerColor,
                    listStyle.textSize,
                    listStyle.secondaryTextSize,
                    listStyle.textMargins,
                    listStyle.secondaryTextMargins,
                    listStyle.rowHeight
            );

            // The footer copies the fields of a second ListStyle built from the same theme and
            // base font size. MenuFooterStyle takes no background drawable or outer margins.
            app.theme.ListStyle footerListStyle = app.theme.ListStyle.Companion.fromTheme(resourceProvider, iosTheme, baseFontSizePx);
            app.theme.MenuFooterStyle menuFooterStyle = new app.theme.MenuFooterStyle(
                    footerListStyle.padding,
                    footerListStyle.backgroundColor,
                    footerListStyle.highlightColor,
                    footerListStyle.textColor,
                    footerListStyle.secondaryTextColor,
                    footerListStyle.linkColor,
                    footerListStyle.dividerColor,
                    footerListStyle.rowHeight,
                    footerListStyle.textSize,
                    footerListStyle.secondaryTextSize,
                    footerListStyle.textMargins,
                    footerListStyle.secondaryTextMargins
            );

            // All four splash colours look up the same navbar_text_color key and differ only in
            // their resource defaults; the fifth value and the icon style repeat the navbar's
            // background key and icon style.
            app.theme.SplashStyle splashStyle = new app.theme.SplashStyle(
                    app.theme.ThemeValues.colorForKeys(iosTheme,
                            resourceProvider.getColor(R.color.splash_primary_color),
                            "navbar_text_color"),
                    app.theme.ThemeValues.colorForKeys(iosTheme,
                            resourceProvider.getColor(R.color.splash_secondary_color),
                            "navbar_text_color"),
                    app.theme.ThemeValues.colorForKeys(iosTheme,
                            resourceProvider.getColor(R.color.splash_tertiary_color),
                            "navbar_text_color"),
                    app.theme.ThemeValues.colorForKeys(iosTheme,
                            resourceProvider.getColor(R.color.splash_quaternary_color),
                            "navbar_text_color"),
                    app.theme.ThemeValues.colorForKeys(iosTheme,
                            resourceProvider.getColor(R.color.navbar_background_color),
                            "navbar_background_color"),
                    app.json.JsonUtils.optString("navbar_icon_style", iosTheme)
            );

            // Argument order is background colour, base font size, navbar, tabs, menu, footer and
            // splash; the no-theme branch passes them in the same order.
            siteStyle = new app.theme.SiteStyle(
                    bodyBackgroundColor,
                    baseFontSizePx,
                    navbarColors,
                    tabColors,
                    menuStyle,
                    menuFooterStyle,
                    splashStyle
            );
        } else {
            // With no theme, every colour and size comes straight from resources, and nothing in
            // the response can change the style.
            int defaultBackgroundColor = resourceProvider.getColor(R.color.body_background_color);
            // The icon style is null because there is no theme to read it from.
            app.theme.NavbarColors navbarColors = new app.theme.NavbarColors(
                    resourceProvider.getColor(R.color.navbar_background_color),
                    resourceProvider.getColor(R.color.navbar_text_color),
                    resourceProvider.getColor(R.color.navbar_secondary_color),
                    null
            );

            app.theme.TabColors tabColors = new app.theme.TabColors(
                    resourceProvider.getColor(R.color.tab_bar_background_color),
                    resourceProvider.getColor(R.color.tab_bar_border_color),
                    resourceProvider.getColor(R.color.tab_bar_item_selected_color),
                    resourceProvider.getColor(R.color.tab_bar_item_color),
                    resourceProvider.getColor(R.color.tab_bar_badge_background_color),
                    resourceProvider.getColor(R.color.tab_bar_badge_text_color)
            );

            // In this branch the menu style comes from MenuStyle.createDefault instead of being
            // assembled from a list style and a tinted background.
            app.theme.MenuStyle defaultMenuStyle = app.theme.MenuStyle.Companion.createDefault(resourceProvider);

            // 16 is the base font size this branch also gives SiteStyle below.
            app.theme.ListStyle defaultListStyle = app.theme.ListStyle.Companion.createDefault(resourceProvider, 16);
            app.theme.MenuFooterStyle menuFooterStyle = new app.theme.MenuFooterStyle(
                    defaultListStyle.padding,
                    defaultListStyle.backgroundColor,
                    defaultListStyle.highlightColor,
                    defaultListStyle.textColor,
                    defaultListStyle.secondaryTextColor,
                    defaultListStyle.linkColor,
                    defaultListStyle.dividerColor,
                    defaultListStyle.rowHeight,
                    defaultListStyle.textSize,
                    defaultListStyle.secondaryTextSize,
                    defaultListStyle.textMargins,
                    defaultListStyle.secondaryTextMargins
            );

            // The splash colours are the four splash resources plus the navbar background, with a
            // null icon style.
            app.theme.SplashStyle splashStyle = new app.theme.SplashStyle(
                    resourceProvider.getColor(R.color.splash_primary_color),
                    resourceProvider.getColor(R.color.splash_secondary_color),
                    resourceProvider.getColor(R.color.splash_tertiary_color),
                    resourceProvider.getColor(R.color.splash_quaternary_color),
                    resourceProvider.getColor(R.color.navbar_background_color),
                    null
            );

            siteStyle = new app.theme.SiteStyle(
                    defaultBackgroundColor,
                    16,
                    navbarColors,
                    tabColors,
                    defaultMenuStyle,
                    menuFooterStyle,
                    splashStyle
            );
        }

        // The navbar image is read from the response object itself, not from the theme.
        String navbarImage = app.json.JsonUtils.optString("navbarImage", rawResponse);
        JsonNode navigationLinksRaw = rawResponse.get("navigationGroupLinks");
        // Unlike the optional fields, the navigation links are required: a missing node throws
        // NullPointerException with a get(...) message.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(navigationLinksRaw, "get(...)");
        // PairMapper(1) turns each array element into a key-value pair, and toMap keeps the order
        // in which keys first appear, with a later duplicate key replacing the earlier value. For
        // example, the pairs (a,1), (b,2), (a,3) give {a=3, b=2}.
        Map navigationLinks = kotlin.collections.MapsKt.toMap((Iterable) app.json.JsonUtils.mapArray(navigationLinksRaw, new app.inject.PairMapper(1)));

        Boolean siteHomeHasNavigationBar = app.json.JsonUtils.optBoolean("siteHomeHasNavigationBar", rawResponse);
        // An absent or null flag counts as false.
        boolean siteHomeHasNavBar = siteHomeHasNavigationBar != null ? siteHomeHasNavigationBar : false;

        // Only an explicit true turns the indicator on, while false, absent and null all give
        // false; this reaches the same rule as the line above through areEqual.
        boolean showBetaBar = kotlin.jvm.internal.Intrinsics.areEqual(app.json.JsonUtils.optBoolean("showTestTargetIndicator", rawResponse), Boolean.TRUE);

        return new SiteConfig(
                siteStyle,
                navbarImage,
                navigationLinks,
                siteHomeHasNavBar,
                showBetaBar
        );
    }
}
