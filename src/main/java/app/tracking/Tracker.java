package app.tracking;

import android.content.Context;

/**
 * Records screen views of the app (logged; the site's analytics see the page loads themselves).
 */
public final class Tracker {
    public final Context context;
    private String lastScreen;

    public Tracker(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /** Logs a screen view; a repeat of the same screen is not logged again. */
    public final synchronized void trackScreen(String name) {
        if (name != null && !name.equals(lastScreen)) {
            lastScreen = name;
            timber.log.Timber.Forest.d("Screen view: %s", name);
        }
    }
}
