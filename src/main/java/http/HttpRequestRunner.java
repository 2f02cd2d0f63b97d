package http;

/**
 * The web content loader's HTTP runner (app.network.HttpRequestRunner) under the name the first
 * commit's ProviderFactory builds; with no arguments it runs on the shared client.
 */
public final class HttpRequestRunner extends app.network.HttpRequestRunner {
    public HttpRequestRunner() {
        super(app.network.HttpClients.getClient());
    }
}
