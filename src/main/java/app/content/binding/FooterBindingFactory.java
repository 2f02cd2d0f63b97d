/*
 * Adapts the generated footer binding's static inflate method into a three-argument Kotlin
 * function, so a caller can pass the inflater, parent and attach flag as plain objects and get a
 * NavigationMenuFooterViewModel2Binding back.
 */
package app.content.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.NavigationMenuFooterViewModel2Binding;

public final class FooterBindingFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    /**
     * This is the shared instance. The arity, owner class, name and signature describe the
     * referenced inflate method to the function-reference base class.
     */
    public static final FooterBindingFactory instance =
            new FooterBindingFactory(3, NavigationMenuFooterViewModel2Binding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lexamplecorp/kurogo/databinding/NavigationMenuFooterViewModel2Binding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        boolean attachToParent = (Boolean) obj3;
        // Only the inflater is null-checked. The parent goes to inflate unchecked, and a null
        // attach flag has already failed when it was unboxed above.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "p0");
        return NavigationMenuFooterViewModel2Binding.inflate(inflater, parent, attachToParent);
    }

    public FooterBindingFactory(int arity, Class cls, String name, String signature, int flags) {
        super(arity, cls, name, signature, flags);
    }
}
