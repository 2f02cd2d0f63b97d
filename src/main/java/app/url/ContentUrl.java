package app.url;

/** The URL of a tab's content (see content.url.ContentUrl). */
public class ContentUrl extends content.url.ContentUrl {
    public ContentUrl(String url) {
        super(url);
    }
}
