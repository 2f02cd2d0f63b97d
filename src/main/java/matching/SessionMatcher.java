package matching;

import session.Session;
import url.KgoUrlInfo;

public final class SessionMatcher {
    private SessionMatcher() {
    }

    /** Whether the URL is for the plugin the session shows. */
    public static boolean matches(Session session, KgoUrlInfo info) {
        String pluginId = info.getPluginId();
        return pluginId != null && pluginId.equals(session.pluginId);
    }
}
