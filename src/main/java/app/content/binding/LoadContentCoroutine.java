/*
 * Runs as a coroutine body that asks its view model to load one URL. Each call to invoke makes a
 * fresh copy through create, holding the same view model and URL, and runs that copy.
 */
package app.content.binding;

import app.content.ContentStackManipulation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launch block that loads a URL in a web view model (a link the page's bridge asked for).
 */
public final class LoadContentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebViewViewModel viewModel;
    public final String url;

    public LoadContentCoroutine(WebViewViewModel viewModel, String url, Continuation<? super LoadContentCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.url = url;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new LoadContentCoroutine(viewModel, url, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs a new instance rather than this one, so repeated invocations never share coroutine
        // state.
        return ((LoadContentCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so the load below happens only on a successful start.
        ResultKt.throwOnFailure(result);
        viewModel.loadContent(url, ContentStackManipulation.Default.INSTANCE);
        return Unit.INSTANCE;
    }
}
