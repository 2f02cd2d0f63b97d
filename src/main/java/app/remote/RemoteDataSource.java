package app.remote;

import android.content.Context;

import java.io.IOException;

import app.network.HttpClients;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches a response body from the server with the app's HTTP client.
 */
public final class RemoteDataSource {
    public final Context context;

    public RemoteDataSource(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /** The body of a GET of url; IOException on a failed or unsuccessful request. */
    public final String fetch(String url) throws IOException {
        try (Response response = HttpClients.getClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            return response.body().string();
        }
    }
}
