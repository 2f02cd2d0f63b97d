package app.navigation;

/** Builds navigation events. */
public final class Navigation {
    public static final Companion Companion = new Companion();

    private Navigation() {
    }

    /** The event opening url; null for a blank url. */
    public static UrlNavigationEvent fromUrl(String url) {
        return Companion.fromUrl(url);
    }

    public static final class Companion {
        private Companion() {
        }

        public UrlNavigationEvent fromUrl(String url) {
            if (url == null || url.trim().isEmpty()) {
                return null;
            }
            return new UrlNavigationEvent(url.trim());
        }
    }
}
