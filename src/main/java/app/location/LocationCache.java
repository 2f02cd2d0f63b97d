package app.location;

import android.content.Context;
import android.location.Location;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The last location the app obtained (sent with hello and by the page bridge); null before one.
 */
public final class LocationCache {
    public final Context context;
    public final MutableStateFlow<Location> lastLocation = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    public LocationCache(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void update(Location location) {
        if (location != null) {
            lastLocation.setValue(location);
        }
    }

    /** The cached location when it is at most maxAgeMillis old, else null. */
    public final Location get(long maxAgeMillis) {
        Location location = lastLocation.getValue();
        if (location == null || System.currentTimeMillis() - location.getTime() > maxAgeMillis) {
            return null;
        }
        return location;
    }
}
