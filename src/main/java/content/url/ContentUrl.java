package content.url;

import app.renvitro.RenviTro;

/** The URL of a tab's content, made from the tab's URL string. */
public class ContentUrl extends RenviTro {
    public ContentUrl(String url) {
        super(url);
    }
}
