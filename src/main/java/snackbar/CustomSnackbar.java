package snackbar;

import viewsupport.ViewCompat;
import viewsupport.ViewInfo;

import bottombar.ContentViewCallback;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import java.lang.ref.Reference;

/**
 * Snackbar whose content view scales in and out vertically and runs a looping loading image while
 * it is shown.
 */
public final class CustomSnackbar extends BaseTransientBottomBar<CustomSnackbar> {
    public final static int DEFAULT_FLAGS = 0;

    public CustomSnackbar(Context context, ViewGroup viewGroup, View view, ContentViewCallback contentViewCallback) {
        super(context, viewGroup, view, contentViewCallback);
    }

    public static final class SnackbarContentCallback implements ContentViewCallback {
        public final View view;
        public final AnimationDrawable loadingDrawable;

        /**
         * The view must hold an ImageView with this id whose drawable is an AnimationDrawable;
         * otherwise the casts throw here.
         */
        public SnackbarContentCallback(View view) {
            this.view = view;
            // The loading indicator image carries an animated drawable
            loadingDrawable = (AnimationDrawable) ((ImageView) view.findViewById(2131296701)).getDrawable();
        }

        @Override
        public final void onViewHidden(int duration) {
            // Starts from full height so the hide always animates 1 to 0, whatever scale the view
            // was left at.
            this.view.setScaleY(1.0F);
            ViewInfo viewInfo = ViewCompat.animate(this.view);
            Reference viewRef = viewInfo.viewRef;
            // The view can be gone from the reference, so each step checks for null and skips the
            // animation.
            View view = (View) viewRef.get();
            if (view != null) {
                view.animate().scaleY(0.0F);
            }
            viewInfo.setVisibilityDelay(duration);
            View view2 = (View) viewRef.get();
            // view.animate() hands back the same animator each time, so the start delay set on
            // show would otherwise also delay the hide.
            if (view2 != null) {
                view2.animate().setStartDelay(0L);
            }
            loadingDrawable.stop();
        }

        @Override
        public final void onViewShown(int delay, int duration) {
            // The drawable runs only while shown; onViewHidden stops it.
            loadingDrawable.start();
            this.view.setScaleY(0.0F);
            ViewInfo viewInfo = ViewCompat.animate(this.view);
            Reference viewRef = viewInfo.viewRef;
            View view = (View) viewRef.get();
            if (view != null) {
                view.animate().scaleY(1.0F);
            }
            viewInfo.setVisibilityDelay(duration);
            // Example: delay 70 starts the 0-to-1 scale 70 ms after the call.
            long startDelay = delay;
            View view2 = (View) viewRef.get();
            if (view2 != null) {
                view2.animate().setStartDelay(startDelay);
            }
        }
    }
}
