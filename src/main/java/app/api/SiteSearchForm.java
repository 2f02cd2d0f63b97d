/*
 * An immutable search form from the menus answer, compared on its three strings. As a SearchInput,
 * its hint is its placeholder.
 */
package app.api;

import java.util.Objects;

/** The menu's site search: the query goes to actionUrl as parameter textInputName. */
public final class SiteSearchForm extends MenuLinkList {
    public final String actionUrl;
    public final String textInputName;
    public final String textInputPlaceholder;

    public SiteSearchForm(String actionUrl, String textInputName, String textInputPlaceholder) {
        // The placeholder becomes the hint, so a form read with textInputPlaceholder "Search" has
        // the hint "Search"; a missing placeholder gives a null hint.
        super(textInputPlaceholder);
        this.actionUrl = actionUrl;
        this.textInputName = textInputName;
        this.textInputPlaceholder = textInputPlaceholder;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SiteSearchForm)) return false;
        SiteSearchForm that = (SiteSearchForm) other;
        // hint is left out because the constructor sets it to textInputPlaceholder.
        return Objects.equals(actionUrl, that.actionUrl) && Objects.equals(textInputName, that.textInputName)
                && Objects.equals(textInputPlaceholder, that.textInputPlaceholder);
    }

    @Override
    public int hashCode() {
        return Objects.hash(actionUrl, textInputName, textInputPlaceholder);
    }

    @Override
    public String toString() {
        return "SiteSearchForm(actionUrl=" + actionUrl + ", textInputName=" + textInputName + ", textInputPlaceholder=" + textInputPlaceholder + ")";
    }
}
