/*
 * Two bodies chosen by mode: mode 0 returns the value of a PageState.Item, and any other mode
 * calls goForward on a WebView and returns Unit. The argument is cast to the type the mode
 * expects, so a mismatch throws ClassCastException.
 */
package app.api;

import android.webkit.WebView;

public final class WebViewNavigator implements kotlin.jvm.functions.Function1 {
    public final int mode;

    public WebViewNavigator(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                return ((PageState.Item) obj).value;
            default:
                WebView view = (WebView) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$this$runOnUiThread");
                view.goForward();
                return kotlin.Unit.INSTANCE;
        }
    }
}
