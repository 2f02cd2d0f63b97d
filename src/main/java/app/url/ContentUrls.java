package app.url;

import android.net.Uri;

public final class ContentUrls {
    private ContentUrls() {
    }

    /** Null for a null or blank string, or one that has no scheme once resolved against the site URL. */
    public static ContentUrl parse(String url) {
        if (url == null || url.trim().isEmpty()) {
            return null;
        }
        ContentUrl contentUrl = new ContentUrl(url.trim());
        return Uri.parse(contentUrl.getUrl()).getScheme() == null ? null : contentUrl;
    }
}
