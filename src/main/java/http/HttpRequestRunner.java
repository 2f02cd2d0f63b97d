package http;

/**
 * The web content loader's HTTP runner (app.network.HttpRequestRunner) as ProviderFactory builds
 * it: with no arguments it runs on the shared client.
 */
public final class HttpRequestRunner extends app.network.HttpRequestRunner {
    public HttpRequestRunner() {
        super(app.network.HttpClients.getClient());
    }
}
