/*
 * Routes http and https requests flagged as plugin URLs to a delegate handler that is built on
 * first use. handle re-parses the raw URL, copies the request with the new URL and lets the
 * delegate decide. Within http and https, canHandle is the complement of the web-content handler,
 * which rejects plugin URLs.
 */
package app.urlscheme;

import kotlinx.coroutines.CoroutineScope;

import app.inject.ServiceProvider;

import app.content.ContentRequest;

import app.dependencies.Dependencies;

import app.handler.ContentRequestHandler;
import app.result.HandlingResult;

import kotlin.Lazy;
import kotlin.LazyKt;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import schemes.SchemeChecks;
import tracing.HandlerTrace;
import urls.KgoUrlParser;
import urls.MutableKgoUrl;

public final class PluginHttpUrlSchemeContentRequestHandler implements ContentRequestHandler {
    public final CoroutineScope coroutineScope;
    public final RequestInterceptorRef activitySource;
    public final Dependencies.PluginProvider pluginProvider;
    public final Lazy delegateHandler;

    public PluginHttpUrlSchemeContentRequestHandler(CoroutineScope coroutineScope, RequestInterceptorRef activitySource, Dependencies.PluginProvider pluginProvider) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        this.coroutineScope = coroutineScope;
        this.activitySource = activitySource;
        this.pluginProvider = pluginProvider;
        // The delegate handler is created on the first getValue(), not at construction.
        this.delegateHandler = LazyKt.lazy(new ServiceProvider(this, 2));
    }

    @Override
    public final boolean canHandle(ContentRequest contentRequest) {
        Intrinsics.checkNotNullParameter(contentRequest, "contentRequest");
        // Both tests must pass, so an https URL that is not a plugin URL returns false here.
        boolean result = SchemeChecks.matchesScheme(this, contentRequest, "http", "https") && contentRequest.renviTro.isPluginUrl();
        Timber.Forest.d("canHandleContentRequest: " + result);
        return result;
    }

    // Re-parses the URL and passes it on to the lazily created delegate handler
    @Override
    public final HandlingResult handle(ContentRequest contentRequest) {
        HandlerTrace.onHandle(this, contentRequest);
        String rawUrl = contentRequest.renviTro.getRawUrl();
        MutableKgoUrl renviTro = KgoUrlParser.parse(rawUrl);
        // A raw URL the parser cannot read stops handling with an exception instead of carrying a
        // null URL forward.
        Intrinsics.checkNotNull(renviTro);
        ContentRequest pluginRequest = ContentRequest.copy(contentRequest, renviTro, null, null, null, 126);
        Lazy lazyHandler = this.delegateHandler;
        // When the delegate declines, NotHandled carries the original request, not the re-parsed
        // copy; getValue returns the same delegate instance both times.
        return ((ContentRequestHandler) lazyHandler.getValue()).canHandle(pluginRequest) ? ((ContentRequestHandler) lazyHandler.getValue()).handle(pluginRequest) : new HandlingResult.NotHandled(contentRequest);
    }
}
