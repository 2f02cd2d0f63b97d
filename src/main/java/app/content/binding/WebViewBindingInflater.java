/*
 * Inflates the web view layout and wraps it in a WebViewBinding, throwing when its single required
 * WebView child is absent; it serves as a three-argument inflate function.
 */
package app.content.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.databinding.WebViewBinding;

public final class WebViewBindingInflater
extends kotlin.jvm.internal.FunctionReferenceImpl
implements kotlin.jvm.functions.Function3 {
	public static final WebViewBindingInflater INSTANCE = new WebViewBindingInflater(3, WebViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lmodolabs/kurogo/databinding/WebViewViewModelBinding;", 0);

	public WebViewBindingInflater(int arity, Class cls, String name, String signature, int flags) {
		super(arity, cls, name, signature, flags);
	}

	@Override
	public final Object invoke(Object object, Object object2, Object object3) {
		LayoutInflater layoutInflater = (LayoutInflater)object;
		ViewGroup viewGroup = (ViewGroup)object2;
		boolean attachToParent = ((Boolean)object3).booleanValue();
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "p0");
		// Inflating unattached returns the layout's own root; it is added to the parent by hand
		// only when attachToParent is true.
		View view = layoutInflater.inflate(2131493037, viewGroup, false);
		if (attachToParent) {
			viewGroup.addView(view);
		}
		int resId = 2131296807;
		WebView webView = (WebView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296807);
		if (webView != null) {
			// The root is cast to SwipeRefreshLayout, so a layout with another root type throws
			// ClassCastException.
			return new WebViewBinding((SwipeRefreshLayout)view, webView);
		}
		String resourceName = view.getResources().getResourceName(resId);
		// The message names the missing view's resource.
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
