/*
 * A BaseTransientBottomBar around a custom content view, with a content callback that scales the
 * view vertically in and out and starts and stops an animated loading image along with those
 * animations.
 */
package snackbar;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.google.android.material.snackbar.ContentViewCallback;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import app.R;

public final class CustomSnackbar extends BaseTransientBottomBar<CustomSnackbar> {
    public final static int DEFAULT_FLAGS = 0;

    public CustomSnackbar(Context context, ViewGroup viewGroup, View view, ContentViewCallback contentViewCallback) {
        super(context, viewGroup, view, contentViewCallback);
    }

    public static final class SnackbarContentCallback implements ContentViewCallback {
        public final View view;
        public final AnimationDrawable loadingDrawable;

        public SnackbarContentCallback(View view) {
            this.view = view;
            // The loading indicator image carries an animated drawable
            loadingDrawable = (AnimationDrawable) ((ImageView) view.findViewById(R.id.snackbarLoadingImage)).getDrawable();
        }

        @Override
        public final void animateContentOut(int delay, int duration) {
            this.view.setScaleY(1.0F);
            ViewPropertyAnimatorCompat animator = ViewCompat.animate(this.view);
            animator.scaleY(0.0F);
            animator.setDuration(duration);
            // The given delay is ignored here: scaling out starts at once, and the drawable stops
            // now rather than when the scale-down ends.
            animator.setStartDelay(0L);
            loadingDrawable.stop();
        }

        @Override
        public final void animateContentIn(int delay, int duration) {
            // The drawable runs only while shown; animateContentOut stops it.
            loadingDrawable.start();
            // Setting scale 0 first makes the view grow from nothing once the delay has passed;
            // ViewCompat's animator starts on its own without a start call.
            this.view.setScaleY(0.0F);
            ViewPropertyAnimatorCompat animator = ViewCompat.animate(this.view);
            animator.scaleY(1.0F);
            animator.setDuration(duration);
            animator.setStartDelay(delay);
        }
    }
}
