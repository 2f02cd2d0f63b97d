/*
 * Inflates the browser control layout and wraps it in an InternalBrowserControlBinding, failing
 * fast when any of its four required buttons is absent. It is exposed as a three-argument function
 * reference so callers can pass it wherever an inflate function is expected.
 */
package app.content.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import app.databinding.InternalBrowserControlBinding;

public final class InternalBrowserControlBindingInflater
extends kotlin.jvm.internal.FunctionReferenceImpl
implements kotlin.jvm.functions.Function3 {
	/**
	 * Shared singleton; arity 3 matches the LayoutInflater, parent and attach-flag arguments taken
	 * by invoke.
	 */
	public static final InternalBrowserControlBindingInflater INSTANCE = new InternalBrowserControlBindingInflater(3, InternalBrowserControlBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lmodolabs/kurogo/databinding/InternalBrowserControlViewModelBinding;", 0);

	public InternalBrowserControlBindingInflater(int arity, Class cls, String name, String signature, int flags) {
		super(arity, cls, name, signature, flags);
	}

	@Override
	public final Object invoke(Object object, Object object2, Object object3) {
		LayoutInflater layoutInflater = (LayoutInflater)object;
		ViewGroup viewGroup = (ViewGroup)object2;
		boolean attachToParent = ((Boolean)object3).booleanValue();
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "p0");
		// Inflating with attach set to false returns the layout's own root rather than the parent,
		// which the binding needs; attaching is then done by hand below.
		View view = layoutInflater.inflate(2131492931, viewGroup, false);
		if (attachToParent) {
			viewGroup.addView(view);
		}
		// resId tracks the ID being looked up. Lookups stop at the first missing button, and the
		// error names that ID.
		int resId = 2131296495;
		ImageButton backButton = (ImageButton)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296495);
		if (backButton != null) {
			resId = 2131296496;
			ImageButton forwardButton = (ImageButton)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296496);
			if (forwardButton != null) {
				resId = 2131296497;
				ImageButton externalBrowserButton = (ImageButton)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296497);
				if (externalBrowserButton != null) {
					resId = 2131296498;
					ImageButton refreshButton = (ImageButton)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296498);
					if (refreshButton != null) {
						// Reached only when all four lookups succeed; the root view is cast to
						// LinearLayout, so a different root type throws ClassCastException.
						return new InternalBrowserControlBinding((LinearLayout)view, backButton, forwardButton, externalBrowserButton, refreshButton);
					}
				}
			}
		}
		String resourceName = view.getResources().getResourceName(resId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
