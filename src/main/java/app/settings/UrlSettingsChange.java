/*
 * Holds the URL setting's old and new values and tells whether they differ, with two nulls
 * counting as no change. Equality and hash use both values, so two changes with the same pair
 * compare equal.
 */
package app.settings;

/**
 * The site URL setting changed from oldUrl to newUrl (either may be null).
 */
public final class UrlSettingsChange {
    public final String oldUrl;
    public final String newUrl;

    public UrlSettingsChange(String oldUrl, String newUrl) {
        this.oldUrl = oldUrl;
        this.newUrl = newUrl;
    }

    public final boolean isChanged() {
        // Null to null gives false and null to any string gives true; otherwise String.equals
        // decides, so "a" to "a" is unchanged while "a" to null is changed.
        return oldUrl == null ? newUrl != null : !oldUrl.equals(newUrl);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UrlSettingsChange)) {
            return false;
        }
        UrlSettingsChange change = (UrlSettingsChange) other;
        return java.util.Objects.equals(oldUrl, change.oldUrl) && java.util.Objects.equals(newUrl, change.newUrl);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(oldUrl, newUrl);
    }

    @Override
    public String toString() {
        return "UrlSettingsChange(oldUrl=" + oldUrl + ", newUrl=" + newUrl + ")";
    }
}
