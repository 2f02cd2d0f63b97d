package app.network;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs HTTP requests of the web content loader on the shared client.
 */
public class HttpRequestRunner {
    public final OkHttpClient client;

    public HttpRequestRunner(OkHttpClient client) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
    }

    /** Runs the request on the calling thread; the caller closes the response. */
    public final Response execute(Request request) throws IOException {
        return client.newCall(request).execute();
    }

    /** GET of url. */
    public final Response get(String url) throws IOException {
        return execute(new Request.Builder().url(url).build());
    }
}
