/*
 * Inflates a section heading row whose root is itself a SearchView and wraps it in a
 * NavigationMenuSectionHeadingViewModel2Binding; no child views are looked up. Like the other
 * binding factories here, it is a three-argument function of inflater, parent and attach flag.
 */
package app.content.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;

import app.databinding.NavigationMenuSectionHeadingViewModel2Binding;

public final class SectionHeadingBindingFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public static final SectionHeadingBindingFactory instance =
            new SectionHeadingBindingFactory(3, NavigationMenuSectionHeadingViewModel2Binding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lexamplecorp/kurogo/databinding/NavigationMenuSectionHeadingViewModel2Binding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        boolean attachToParent = (Boolean) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "p0");
        // Attach false makes inflate return the row itself; when attaching is asked for, it is
        // done by hand next.
        View view = inflater.inflate(2131492987, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        if (view == null) throw new NullPointerException("rootView");
        // A root of any other type fails this cast with ClassCastException.
        SearchView view2 = (SearchView) view;
        return new NavigationMenuSectionHeadingViewModel2Binding(view2);
    }

    public SectionHeadingBindingFactory(int arity, Class cls, String name, String signature, int flags) {
        super(arity, cls, name, signature, flags);
    }
}
