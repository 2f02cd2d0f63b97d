/*
 * Binds the splash and lock layout to a LockViewModel. A flow collection in the given scope keeps
 * the root view's bottom padding equal to the bottom window insets. Once, and without collecting
 * anything, bind then uses the model's screen type to decide whether a message shows and whether
 * the progress animation runs. The type field is final, so only another bind changes that choice.
 */
package app.content.binding;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import binder.FlowCollectors;
import binder.ViewBinder;
import databinding.SplashBinding;
import extensions.ViewExtensions;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class LockScreenBinder implements ViewBinder {
    @Override
    public void bind(CoroutineScope coroutineScope, ViewBinding binding, ViewModel viewModel) {
        var localBinding = (SplashBinding) binding;
        var localViewModel = (LockViewModel) viewModel;

        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(localBinding, "binding");

        final View progressView = localBinding.progressView;
        final TextView messageView = localBinding.messageView;

        Intrinsics.checkNotNullParameter(localViewModel, "viewModel");
        final ConstraintLayout root = localBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

        final Flow paddingFlow = ViewExtensions.insetsFlow(root);
        AnimationDrawable drawable = null;

        // SplashPaddingContinuation replaces only the bottom padding; the other paddings stay as
        // they are.
        FlowCollectors.collect(paddingFlow, coroutineScope, new SplashPaddingContinuation(localBinding, null));

        Context context = root.getContext();
        ScreenType type = localViewModel.type;

        // Message to show and whether the progress animation runs
        final Pair<String, Boolean> introState;

        // AppLock shows no message and no animation, Login shows a string resource as its message
        // and animates, and Default shows no message but animates.
        if (Intrinsics.areEqual(type, ScreenType.AppLock.INSTANCE)) {
            introState = new Pair<>(null, Boolean.FALSE);
        }
        else if (Intrinsics.areEqual(type, ScreenType.Login.INSTANCE)) {
            introState = new Pair<>(context.getString(2131886277), Boolean.TRUE);
        }
        else {
            // ScreenType permits only its three nested classes, each matched above by class
            // equality, so this throw closes the exhaustive match.
            if (!Intrinsics.areEqual(type, ScreenType.Default.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            introState = new Pair<>(null, Boolean.TRUE);
        }

        String message = introState.getFirst();
        boolean animate = introState.getSecond();
        messageView.setText(message);
        // GONE rather than INVISIBLE, so an absent message takes no space in the layout.
        messageView.setVisibility(message != null ? View.VISIBLE : View.GONE);
        Drawable background = progressView.getBackground();
        // Only an AnimationDrawable background can be started or stopped; any other background is
        // left alone, and only the visibility below changes.
        if (background instanceof AnimationDrawable) {
            drawable = (AnimationDrawable) background;
        }
        if (drawable != null) {
            if (animate) {
                drawable.start();
            } else {
                drawable.stop();
            }
        }
        // The progress view is hidden whenever it is not animating, as on the app-lock screen.
        progressView.setVisibility(animate ? View.VISIBLE : View.GONE);
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
