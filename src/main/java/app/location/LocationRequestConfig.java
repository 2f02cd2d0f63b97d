package app.location;

/**
 * How a location is asked for: the provider ("gps", "network", "passive") and how long to wait.
 */
public final class LocationRequestConfig {
    public final String provider;
    public final long timeoutMillis;

    public LocationRequestConfig(String provider, long timeoutMillis) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(provider, "provider");
        this.provider = provider;
        this.timeoutMillis = timeoutMillis;
    }
}
