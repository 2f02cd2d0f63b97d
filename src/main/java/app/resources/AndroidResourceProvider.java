/*
 * Answers the theme parser's fallback lookups straight from an Android Resources object.
 */
package app.resources;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Theme fallbacks from the app's resources.
 */
public final class AndroidResourceProvider implements ResourceProvider {
    public final Resources resources;

    public AndroidResourceProvider(Resources resources) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
    }

    @Override
    public int getColor(int id) {
        // With a null theme, the colour is resolved without any theme attributes.
        return resources.getColor(id, null);
    }

    @Override
    public int getDimension(int id) {
        // getDimensionPixelSize rounds to whole pixels and keeps any non-zero size at least one
        // pixel.
        return resources.getDimensionPixelSize(id);
    }

    /** The menu background: the window background colour of the app's theme. */
    @Override
    public Drawable getMenuBackground() {
        // A new ColorDrawable is built on every call, so callers do not share one drawable.
        return new ColorDrawable(resources.getColor(android.R.color.background_light, null));
    }

    public final String getString(int id) {
        return resources.getString(id);
    }
}
