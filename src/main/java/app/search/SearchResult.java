package app.search;

/**
 * One result of a site search: a title and the URL it opens.
 */
public class SearchResult {
    public final String title;
    public final String url;

    public SearchResult(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public final String getTitle() {
        return title;
    }

    public final String getUrl() {
        return url;
    }
}
