package stack;

import app.content.ContentRequest;
import urls.KgoUrl;

/** One page of a tab's content stack: the request that opened it. */
public final class ContentStackEntry {
    public final Content content;

    public ContentStackEntry(ContentRequest request) {
        this.content = new Content(request);
    }

    /** The content an entry shows. */
    public static final class Content {
        public final ContentRequest request;

        public Content(ContentRequest request) {
            this.request = request;
        }

        public KgoUrl getRenviTro() {
            return this.request.renviTro;
        }
    }

    @Override
    public String toString() {
        return "ContentStackEntry(" + this.content.request + ")";
    }
}
