/*
 * Inflates a navigation-menu link row and binds four required children into a
 * NavigationMenuLinkViewModel2Binding: an image, an inner linear layout and two text views. It is
 * exposed as a three-argument function of inflater, parent and attach flag. When a required child
 * is missing, binding stops with an exception that names that child's resource.
 */
package app.content.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.NavigationMenuLinkViewModel2Binding;

public final class LinkBindingFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public static final LinkBindingFactory instance =
            new LinkBindingFactory(3, NavigationMenuLinkViewModel2Binding.class, "inflate",
                    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lexamplecorp/kurogo/databinding/NavigationMenuLinkViewModel2Binding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        boolean attachToParent = (Boolean) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attach false makes inflate return the row itself rather than the parent.
        // Attaching is then done by hand, and attach true with a null parent fails at addView.
        View view = inflater.inflate(2131492985, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // resId always holds the id being looked up, so a failed lookup falls through with the
        // first missing id. For example, if the image is found but the layout is not, the layout's
        // id is reported.
        int resId = 2131296545;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296545);
        if (imageView != null) {
            resId = 2131296583;
            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296583);
            if (linearLayout != null) {
                resId = 2131296600;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296600);
                if (textView != null) {
                    resId = 2131296601;
                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296601);
                    if (textView2 != null) {
                        // The root must be a LinearLayout, or this cast throws.
                        return new NavigationMenuLinkViewModel2Binding((LinearLayout) view, imageView, linearLayout, textView, textView2);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public LinkBindingFactory(int arity, Class cls, String name, String signature, int flags) {
        super(arity, cls, name, signature, flags);
    }
}
