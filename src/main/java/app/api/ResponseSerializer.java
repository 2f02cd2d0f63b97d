package app.api;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0 turns a stored response into its stored JSON string by its type: a hello (AppConfig)
 * the way AppConfigJsonSerializer kind 0 writes it, a sites answer the way SitesJsonSerializer
 * kind 0 does. Null gives null.
 */
public final class ResponseSerializer implements Function1 {
    public final int kind;

    public ResponseSerializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof AppConfig) {
            return new AppConfigJsonSerializer(0).invoke(value);
        }
        if (value instanceof SitesApiResponse) {
            return new SitesJsonSerializer(0).invoke(value);
        }
        throw new IllegalArgumentException("No stored form for " + value.getClass().getName() + " (kind " + kind + ")");
    }
}
