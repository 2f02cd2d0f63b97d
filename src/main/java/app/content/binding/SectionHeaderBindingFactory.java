/*
 * Inflates a navigation-menu section header row and binds its required text view and a second
 * child view into a NavigationMenuSectionHeaderViewModel2Binding. It is exposed as a
 * three-argument function of inflater, parent and attach flag. A missing child ends binding with
 * an exception that names its resource.
 */
package app.content.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.databinding.NavigationMenuSectionHeaderViewModel2Binding;

public final class SectionHeaderBindingFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public static final SectionHeaderBindingFactory instance =
            new SectionHeaderBindingFactory(3, NavigationMenuSectionHeaderViewModel2Binding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lexamplecorp/kurogo/databinding/NavigationMenuSectionHeaderViewModel2Binding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        boolean attachToParent = (Boolean) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "p0");
        // The row is inflated unattached so that the row itself is returned; with attach true, it
        // is added to parent by hand.
        View view = inflater.inflate(2131492986, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // resId tracks the lookup in progress, so the exception reports the first missing child.
        int resId = 2131296683;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296683);
        if (textView != null) {
            resId = 2131296684;
            View view2 = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296684);
            if (view2 != null) {
                // The root must be a FrameLayout. The constructor takes the plain child first,
                // then the root, then the text view.
                return new NavigationMenuSectionHeaderViewModel2Binding(view2, (FrameLayout) view, textView);
            }
        }
        String missingId = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public SectionHeaderBindingFactory(int arity, Class cls, String name, String signature, int flags) {
        super(arity, cls, name, signature, flags);
    }
}
