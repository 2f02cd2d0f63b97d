package app.web;

/**
 * The requests a WebView page makes (reported by the page's request script) and their answers.
 */
public final class RequestInterceptor {
    private RequestInterceptor() {
    }

    /** Told of each request of the page and the URL it resolves to. */
    public interface Listener {
        void setTargetUrl(String targetUrl);

        void onRequest(Request request);

        void onResponse(Response response);
    }

    public static final class Request {
        public final String url;
        public final String method;
        public final String body;
        public final String contentType;
        public final boolean containsFile;

        public Request(String url, String method, String body, String contentType, boolean containsFile) {
            this.url = url;
            this.method = method;
            this.body = body;
            this.contentType = contentType;
            this.containsFile = containsFile;
        }
    }

    public static final class Response {
        public final String url;
        public final int statusCode;

        public Response(String url, int statusCode) {
            this.url = url;
            this.statusCode = statusCode;
        }
    }
}
