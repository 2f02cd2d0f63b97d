/*
 * A no-argument callback whose action depends on kind. Kind 0 loads a URL in a web view model,
 * kind 1 builds a content request handler, and any other kind detaches a window-focus listener.
 * Both operands are stored as Object and cast only when invoked.
 */
package app.content.binding;

import android.view.View;

import app.cache.UpdatedContentMessageRequest;
import app.content.ContentSearchMode;
import app.content.NavigationHandler;
import app.handlers.HandlerDependencies;
import app.urlscheme.WebContentHttpUrlSchemeContentRequestHandler;
import app.view.WindowFocusListener;

/**
 * One callable per kind. first and second must have the types the matching case casts to, or
 * invoke() throws ClassCastException.
 */
public final class ViewActionCallable implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ViewActionCallable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                WebViewViewModel webViewViewModel = (WebViewViewModel) this.first;
                UpdatedContentMessageRequest request = (UpdatedContentMessageRequest) this.second;
                // Each call loads the request's URL with the default search mode.
                webViewViewModel.loadUrl(request.url, ContentSearchMode.Default.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                HandlerDependencies dependencies = (HandlerDependencies) this.first;
                NavigationHandler openByUrlHandler = (NavigationHandler) this.second;
                // A new handler is built on every call from the content stack and the navigation
                // handler's current web navigation handler.
                return new WebContentHttpUrlSchemeContentRequestHandler(dependencies.contentStack, openByUrlHandler.getWebNavigationHandler());
            }
            default: {
                // Every kind other than 0 and 1, for example 2 or -1, lands here.
                View view = (View) this.first;
                WindowFocusListener focusListener = (WindowFocusListener) this.second;
                view.getViewTreeObserver().removeOnWindowFocusChangeListener(focusListener);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
