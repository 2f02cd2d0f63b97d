/*
 * Runs as a suspend block once for each emitted site config and paints the navigation menu's root
 * view background. create builds a fresh instance that holds the binding and stores the emitted
 * config in theme. invoke runs it at once, and the body does not suspend.
 */
package app.content.binding;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import app.databinding.NavigationMenuBinding;
import app.site.SiteConfig;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "examplecorp.kurogo.content.viewmodel.NavigationMenuViewModelBinder$bind$1", f = "NavigationMenuViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class SiteThemeBackgroundCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Set by create and read once by invokeSuspend; it may be null.
    public Object theme;
    public final NavigationMenuBinding binding;

    public SiteThemeBackgroundCoroutine(NavigationMenuBinding navigationMenuBinding, kotlin.coroutines.Continuation<? super SiteThemeBackgroundCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.binding = navigationMenuBinding;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        SiteThemeBackgroundCoroutine coroutine = new SiteThemeBackgroundCoroutine(this.binding, (kotlin.coroutines.Continuation) continuation);
        coroutine.theme = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SiteThemeBackgroundCoroutine) (Object) create((SiteConfig) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        SiteConfig siteConfig = (SiteConfig) this.theme;
        View root = this.binding.root;
        int color;
        if (siteConfig != null) {
            color = siteConfig.backgroundColor;
        } else {
            // Without a site config, fall back to the default background color resource.
            Resources resources = root.getResources();
            // The null theme argument resolves the color without any Theme attributes.
            color = resources.getColor(2131099721, null);
        }
        // This runs for both branches, so every emission, null included, repaints the root.
        root.setBackgroundColor(color);
        return kotlin.Unit.INSTANCE;
    }
}
