/*
 * Picks exactly one of three callbacks for a content request. The internal-login flag wins over
 * the external one, and only when both are false does the request go to the current tab.
 */
package app.routing;

import kotlin.jvm.functions.Function1;

import app.content.ContentRequest;

/**
 * Sends a content request to the internal login presenter, the external one, or the current tab.
 */
public final class ContentRequestDispatcher {
    public final Function1 showInternalLogin;
    public final Function1 showExternalLogin;
    public final Function1 addToCurrentTab;

    public ContentRequestDispatcher(Function1 showInternalLogin, Function1 showExternalLogin, Function1 addToCurrentTab) {
        this.showInternalLogin = showInternalLogin;
        this.showExternalLogin = showExternalLogin;
        this.addToCurrentTab = addToCurrentTab;
    }

    public final void dispatch(ContentRequest request, boolean internalLogin, boolean externalLogin) {
        // A null request throws here, before any callback runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "request");
        // When both flags are true, only the internal login presenter receives the request.
        if (internalLogin) {
            showInternalLogin.invoke(request);
        } else if (externalLogin) {
            showExternalLogin.invoke(request);
        } else {
            addToCurrentTab.invoke(request);
        }
    }
}
