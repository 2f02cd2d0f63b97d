package app.location;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

/**
 * Locations from the platform location provider of the config, no older than maxAgeMillis; null
 * without permission or fix.
 */
public final class LocationProviderLocationRepository {
    public final Context context;
    public final LocationRequestConfig config;
    public final long maxAgeMillis;

    public LocationProviderLocationRepository(Context context, LocationRequestConfig config, long maxAgeMillis) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
        this.context = context;
        this.config = config;
        this.maxAgeMillis = maxAgeMillis;
    }

    public final boolean hasPermission() {
        return context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED;
    }

    public final Location lastLocation() {
        if (!hasPermission()) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        try {
            Location location = manager.getLastKnownLocation(config.provider);
            if (location == null || System.currentTimeMillis() - location.getTime() > maxAgeMillis) {
                return null;
            }
            return location;
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
