package app.content.binding;

import app.webview.PageLoadState;

/**
 * Sets the owner's busyState to false once a PageLoadState is present. A null state leaves
 * busyState as it was.
 */
@n4.e_2(c = "examplecorp.kurogo.content.viewmodel.WebViewViewModel$1$1$1", f = "WebViewViewModel.kt", l = {}, m = "invokeSuspend")
public final class WebViewLoadingCoroutine extends n4.g_2 implements u4.p_2 {
    public final PageLoadState state;
    public final WebViewViewModel owner;

    public WebViewLoadingCoroutine(PageLoadState pageLoadState, WebViewViewModel webViewViewModel, l4.e_2<? super WebViewLoadingCoroutine> continuation) {
        super(2, (l4.e_2) continuation);
        this.state = pageLoadState;
        this.owner = webViewViewModel;
    }

    // Builds a new instance carrying the same state and owner. The obj argument is not used.
    @Override
    public final l4.e_2<h4.l_2> create(Object obj, l4.e_2<?> continuation) {
        return (l4.e_2<h4.l_2>) (l4.e_2) new WebViewLoadingCoroutine(this.state, this.owner, (l4.e_2) continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((WebViewLoadingCoroutine) (Object) create((E4.F_2) obj, (l4.e_2) obj2)).invokeSuspend(h4.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h4.h_2.b(obj);
        if (this.state != null) {
            this.owner.busyState.k(Boolean.FALSE);
        }
        return h4.l_2.a;
    }
}
