/*
 * Holds one stored cookie as an immutable value. Equality and hash cover all three fields, so two
 * items match only when scope, name and header text all match. Null fields compare equal to null.
 */
package app.cookies;

import java.util.Objects;

/** A stored cookie: where it applies, its name and the Set-Cookie header that set it. */
public final class CookieItem {
    public final String domainAndPath;
    public final String name;
    public final String setCookieHeader;

    public CookieItem(String domainAndPath, String name, String setCookieHeader) {
        this.domainAndPath = domainAndPath;
        this.name = name;
        this.setCookieHeader = setCookieHeader;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CookieItem)) return false;
        CookieItem that = (CookieItem) other;
        return Objects.equals(domainAndPath, that.domainAndPath) && Objects.equals(name, that.name) && Objects.equals(setCookieHeader, that.setCookieHeader);
    }

    @Override
    public int hashCode() {
        return Objects.hash(domainAndPath, name, setCookieHeader);
    }

    @Override
    public String toString() {
        // The Set-Cookie header is left out of the text form, so a logged item shows where it
        // applies and its name but not the header.
        return "CookieItem(domainAndPath=" + domainAndPath + ", name=" + name + ")";
    }
}
