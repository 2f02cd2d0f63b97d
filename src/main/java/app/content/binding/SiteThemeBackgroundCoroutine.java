package app.content.binding;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import app.databinding.NavigationMenuBinding;
import app.site.SiteConfig;

/**
 * Paints the menu root with the site background color each time a SiteConfig value arrives,
 * including a null one.
 */
@n4.e_2(c = "examplecorp.kurogo.content.viewmodel.NavigationMenuViewModelBinder$bind$1", f = "NavigationMenuViewModelBinder.kt", l = {}, m = "invokeSuspend")
public final class SiteThemeBackgroundCoroutine extends n4.g_2 implements u4.p_2 {
    public Object theme;
    public final NavigationMenuBinding binding;

    public SiteThemeBackgroundCoroutine(NavigationMenuBinding navigationMenuBinding, l4.e_2<? super SiteThemeBackgroundCoroutine> continuation) {
        super(2, (l4.e_2) continuation);
        this.binding = navigationMenuBinding;
    }

    // The emitted SiteConfig is stored in theme, so invokeSuspend works on the value this run was
    // created for.
    @Override
    public final l4.e_2<h4.l_2> create(Object obj, l4.e_2<?> continuation) {
        SiteThemeBackgroundCoroutine coroutine = new SiteThemeBackgroundCoroutine(this.binding, (l4.e_2) continuation);
        coroutine.theme = obj;
        return (l4.e_2<h4.l_2>) (l4.e_2) coroutine;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((SiteThemeBackgroundCoroutine) (Object) create((SiteConfig) obj, (l4.e_2) obj2)).invokeSuspend(h4.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h4.h_2.b(obj);
        SiteConfig siteConfig = (SiteConfig) this.theme;
        View root = this.binding.root;
        int color;
        if (siteConfig != null) {
            color = siteConfig.backgroundColor;
        } else {
            // Without a site config, fall back to the default background color resource.
            Resources resources = root.getResources();
            ThreadLocal<TypedValue> typedValue = F.g_2.a;
            color = resources.getColor(2131099721, null);
        }
        // A color is always set, so a later null config replaces the previous site's background
        // instead of keeping it.
        root.setBackgroundColor(color);
        return h4.l_2.a;
    }
}
