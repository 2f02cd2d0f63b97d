/*
 * Serves two resource-provider interfaces from one object. Colours, dimensions and the menu
 * background are forwarded to the theme provider, while strings are read directly from the
 * Resources that the theme provider held at construction.
 */
package app.dependencies;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import app.resources.AndroidResourceProvider;

/**
 * The container's resource provider (getKgoBridge()): the theme fallbacks (colours, dimensions,
 * menu background) and the strings, both from the app's resources.
 */
public final class AppResources implements app.resources.ResourceProvider, resources.ResourceProvider {
    public final AndroidResourceProvider theme;
    public final Resources resources;

    public AppResources(AndroidResourceProvider theme) {
        // A null theme throws here, before its resources field is read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(theme, "theme");
        this.theme = theme;
        this.resources = theme.resources;
    }

    @Override
    public int getColor(int id) {
        return theme.getColor(id);
    }

    @Override
    public int getDimension(int id) {
        return theme.getDimension(id);
    }

    @Override
    public Drawable getMenuBackground() {
        return theme.getMenuBackground();
    }

    @Override
    public String getString(int id) {
        return resources.getString(id);
    }
}
