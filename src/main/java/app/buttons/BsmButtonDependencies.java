package app.buttons;

import android.content.Context;

/**
 * What the bottom-sheet menu buttons need: the app context and its display density.
 */
public final class BsmButtonDependencies {
    public final Context context;
    public final float density;

    public BsmButtonDependencies(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    /** dp to whole pixels. */
    public final int px(float dp) {
        return Math.round(dp * density);
    }
}
