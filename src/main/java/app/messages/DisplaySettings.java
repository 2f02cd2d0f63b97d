package app.messages;

import android.content.Context;

/**
 * How messages are shown: long or short snackbars, following the system's accessibility
 * setting for touch exploration (long while it is on).
 */
public final class DisplaySettings {
    public final Context context;

    public DisplaySettings(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final boolean useLongMessages() {
        android.view.accessibility.AccessibilityManager manager = (android.view.accessibility.AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isTouchExplorationEnabled();
    }
}
