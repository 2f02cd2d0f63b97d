/*
 * Runs as a suspend block for a page load state. When a state object is present, it sets the
 * owner's busyState to false; a null state leaves busyState as it was. create ignores the incoming
 * scope and copies the state and owner into a fresh instance, which invoke runs at once without
 * suspending.
 */
package app.content.binding;

import app.webview.PageLoadState;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "examplecorp.kurogo.content.viewmodel.WebViewViewModel$1$1$1", f = "WebViewViewModel.kt", l = {}, m = "invokeSuspend")
public final class WebViewLoadingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PageLoadState state;
    public final WebViewViewModel owner;

    public WebViewLoadingCoroutine(PageLoadState pageLoadState, WebViewViewModel webViewViewModel, kotlin.coroutines.Continuation<? super WebViewLoadingCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.state = pageLoadState;
        this.owner = webViewViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // The scope argument is dropped; only the captured state and owner carry over.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new WebViewLoadingCoroutine(this.state, this.owner, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WebViewLoadingCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Any non-null state, whatever it holds, clears busyState.
        if (this.state != null) {
            this.owner.busyState.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
