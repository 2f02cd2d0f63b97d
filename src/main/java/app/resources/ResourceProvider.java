package app.resources;

import android.graphics.drawable.Drawable;

/** Colours, dimensions and drawables the theme parser falls back to, by resource id. */
public interface ResourceProvider {
    int getColor(int id);

    /** A dimension in whole pixels. */
    int getDimension(int id);

    /** The navigation menu's background drawable. */
    Drawable getMenuBackground();
}
