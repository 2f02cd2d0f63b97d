/*
 * An immutable value of three packed ARGB colours for a footer: background, links and text. Two
 * themes are equal when all three colours match, and the hash code uses the same three fields.
 */
package app.content.binding;

import androidx.annotation.ColorInt;

public final class FooterTheme {
    public FooterTheme(
            @ColorInt int backgroundColor,
            @ColorInt int linkColor,
            @ColorInt int textColor) {

        this.backgroundColor = backgroundColor;
        this.linkColor = linkColor;
        this.textColor = textColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof FooterTheme)) {
            return false;
        }

        var object = (FooterTheme) other;

        if (backgroundColor != object.backgroundColor) {
            return false;
        }

        if (linkColor != object.linkColor) {
            return false;
        }

        return textColor == object.textColor;
    }

    @Override
    public int hashCode() {
        int backgroundColorHashCode = Integer.hashCode(backgroundColor);
        int linkColorHashCode = Integer.hashCode(linkColor);
        int textColorHashCode = Integer.hashCode(textColor);

        // The usual 31-multiplier fold: colours 1, 2 and 3 give (1*31+2)*31+3 = 1026, and overflow
        // simply wraps.
        return (((backgroundColorHashCode * 31 + linkColorHashCode) * 31) + textColorHashCode);
    }

    @Override
    public String toString() {
        // Colours print as signed decimal ints, so a colour with alpha 0xFF shows as a negative
        // number.
        return "FooterTheme(backgroundColor=" +
                backgroundColor +
                ", linkColor=" +
                linkColor +
                ", textColor=" +
                textColor +
                ')';
    }

    @ColorInt
    public final int backgroundColor;

    @ColorInt
    public final int linkColor;

    @ColorInt
    public final int textColor;
}
