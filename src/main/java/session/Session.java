/*
 * Holds the plugin id and URL of a native screen as an immutable value that is compared field by
 * field.
 */
package session;

/** A native (plugin) screen in front: its plugin id and the URL it shows. */
public final class Session {
    public final String pluginId;
    public final String url;

    public Session(String pluginId, String url) {
        this.pluginId = pluginId;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Session)) return false;
        Session that = (Session) other;
        // Both fields must match, with null matching null, so the same plugin on another URL is a
        // different session.
        return java.util.Objects.equals(this.pluginId, that.pluginId) && java.util.Objects.equals(this.url, that.url);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.pluginId, this.url);
    }

    @Override
    public String toString() {
        return "Session(pluginId=" + this.pluginId + ", url=" + this.url + ")";
    }
}
