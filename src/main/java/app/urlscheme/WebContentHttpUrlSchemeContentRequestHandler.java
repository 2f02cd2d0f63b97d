package app.urlscheme;

import app.content.WebNavigationHandler;
import app.content.ContentRequest;
import app.handler.ContentRequestHandler;
import app.result.HandlingResult;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import schemes.SchemeChecks;
import stack.ContentStack;
import stack.ContentStackEntry;
import tracing.HandlerTrace;
import urls.KgoUrl;

/**
 * Handles http and https URLs that are not plugin URLs. It decides between opening web content and
 * ignoring a request that stays in the app.
 */
public final class WebContentHttpUrlSchemeContentRequestHandler implements ContentRequestHandler {
    public final WebNavigationHandler navigationHandler;
    public final ContentStack contentStack;

    public WebContentHttpUrlSchemeContentRequestHandler(ContentStack contentStack, WebNavigationHandler navigationHandler) {
        Intrinsics.checkNotNullParameter(contentStack, "contentStack");
        this.contentStack = contentStack;
        this.navigationHandler = navigationHandler;
    }

    /** The form ViewActionCallable (kind 1) builds: the stack and the request listener from their holders. */
    public WebContentHttpUrlSchemeContentRequestHandler(stack.ContentStackSource dependencies, WebNavigationSource navigationSource) {
        this(dependencies.getContentStack(), navigationSource.getWebNavigationHandler());
    }

    @Override
    public final boolean canHandle(ContentRequest contentRequest) {
        Intrinsics.checkNotNullParameter(contentRequest, "contentRequest");
        boolean result = SchemeChecks.matchesScheme(this, contentRequest, "http", "https");
        if (result) {
            result = !contentRequest.renviTro.isPluginUrl();
        }
        Timber.Forest.d("canHandleContentRequest: " + result);
        return result;
    }

    @Override
    public final HandlingResult handle(ContentRequest contentRequest) {
        HandlerTrace.onHandle(this, contentRequest);
        KgoUrl renviTro = contentRequest.renviTro;
        Intrinsics.checkNotNullParameter(renviTro, "renviTro");
        WebNavigationHandler webNavigationHandler = this.navigationHandler;
        // handled is computed before isGetRequest is cleared, so an isGetRequest flag affects only
        // this one request. Otherwise handled holds only when the URL equals targetUrl.
        webNavigationHandler.handled = webNavigationHandler.isGetRequest || Intrinsics.areEqual(renviTro.getUrl(), webNavigationHandler.targetUrl);
        webNavigationHandler.isGetRequest = false;
        // With no current stack entry, the request always opens web content.
        ContentStackEntry entry = this.contentStack.current.getValue();
        if (entry != null) {
            // Nothing to open when both the shown and the requested URL stay in the app and the request did not come from the menu
            KgoUrl currentUrl = entry.content.getRenviTro();
            // A value of exactly "1" in _renvitro_externalbrowser on either URL prevents the skip.
            // Any other value counts as absent.
            if (currentUrl.isInternal() && !Intrinsics.areEqual(currentUrl.getQueryParameter("_renvitro_externalbrowser"), "1")) {
                KgoUrl requestedUrl = contentRequest.getEffectiveUrl();
                if (requestedUrl.isInternal() && !Intrinsics.areEqual(requestedUrl.getQueryParameter("_renvitro_externalbrowser"), "1") && contentRequest.origin != ContentRequest.Origin.MENU) {
                    return HandlingResult.Ignored.INSTANCE;
                }
            }
        }
        return new HandlingResult.OpenWebContent(contentRequest, webNavigationHandler.handled);
    }
}
