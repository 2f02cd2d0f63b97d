package app.api;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * The hello answer under the name its stored-response helpers use; {@link AppConfig} is the one
 * class that holds it.
 */
public abstract class HelloApiResponse extends HelloResponse {
    /** The site URL the hello was answered for (the app URL), kept as the KurogoURL setting. */
    public final String kurogoUrl;

    protected HelloApiResponse(String kurogoUrl) {
        this.kurogoUrl = kurogoUrl;
    }

    public static final class Parser {
        private Parser() {
        }

        /** Reads a hello "response" object. */
        public static AppConfig parse(JsonNode response) {
            return AppConfig.Parser.fromJson(response);
        }
    }
}
