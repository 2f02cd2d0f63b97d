/*
 * Listens to intercepted web requests and records what it saw: whether any GET passed, the last
 * POST's URL, body, content type and file flag, and the navigation parent named in a POST body. It
 * also keeps a normalized target URL set from outside. Methods other than GET and POST leave every
 * field untouched.
 */
package app.content;

import app.query.QueryParams;
import app.url.ContentUrl;
import app.url.ContentUrls;
import app.util.Strings;
import app.web.RequestInterceptor;
import kotlin.jvm.internal.Intrinsics;

public final class WebNavigationHandler implements RequestInterceptor.Listener {
    public String targetUrl;
    public boolean isGetRequest;
    public PostRequestInfo postRequest;
    public String navigationParent;
    public boolean handled;

    /**
     * Describes a POST as the interceptor saw it; json holds the raw body string whatever its
     * content type.
     */
    public static final class PostRequestInfo {
        public final String url;
        public final String json;
        public final String contentType;
        public final boolean isContainsFile;

        public PostRequestInfo(String url, String json, String contentType, boolean isContainsFile) {
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(json, "json");
            this.url = url;
            this.json = json;
            this.contentType = contentType;
            this.isContainsFile = isContainsFile;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PostRequestInfo)) {
                return false;
            }
            PostRequestInfo postRequestInfo = (PostRequestInfo) other;
            return Intrinsics.areEqual(this.url, postRequestInfo.url) && Intrinsics.areEqual(this.json, postRequestInfo.json) && Intrinsics.areEqual(this.contentType, postRequestInfo.contentType) && this.isContainsFile == postRequestInfo.isContainsFile;
        }

        public int hashCode() {
            // contentType.hashCode is called directly, so it needs a non-null contentType;
            // onRequest always supplies one.
            int hash = ((((this.url.hashCode() * 31) + this.json.hashCode()) * 31) + this.contentType.hashCode()) * 31;
            return hash + Boolean.hashCode(this.isContainsFile);
        }

        public String toString() {
            return "PostRequestInfo(url=" + this.url + ", json=" + this.json + ", contentType=" + this.contentType + ", isContainsFile=" + this.isContainsFile + ")";
        }
    }

    @Override
    public final void setTargetUrl(String targetUrl) {
        // Blank or null input clears targetUrl, and so does a string that ContentUrls.parse turns
        // into null; otherwise the parsed URL's own string form is kept.
        String normalized = Strings.nullIfBlank(targetUrl);
        String resolved = null;
        if (normalized != null) {
            ContentUrl contentUrl = ContentUrls.parse(normalized);
            if (contentUrl != null) {
                resolved = contentUrl.toUrlString();
            }
        }
        this.targetUrl = resolved;
    }

    @Override
    public final void onRequest(RequestInterceptor.Request request) {
        String body = request.body;
        String method = request.method;
        // isGetRequest is never reset here, so once one GET has passed it stays true.
        if (Intrinsics.areEqual(method, "GET")) {
            this.isGetRequest = true;
            return;
        }
        if (Intrinsics.areEqual(method, "POST")) {
            String url = request.url;
            String contentType = request.contentType;
            // A missing content type defaults to form encoding.
            if (contentType == null) {
                contentType = "application/x-www-form-urlencoded";
            }
            // Without a URL or a body, the previous postRequest is kept.
            if (url != null && body != null) {
                this.postRequest = new PostRequestInfo(url, body, contentType, request.containsFile);
            }
            // navigationParent is recomputed on every POST: it is read from the body parsed as
            // query parameters, or set to null when there is no body.
            this.navigationParent = body != null ? QueryParams.get("_renvitro_navigationparent", QueryParams.parse(body)) : null;
        }
    }

    @Override
    public final void onResponse(RequestInterceptor.Response response) {
    }
}
