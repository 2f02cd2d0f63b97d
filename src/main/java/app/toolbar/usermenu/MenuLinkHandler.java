/*
 * Turns a user-menu link into a content request marked as coming from the menu and hands it to the
 * presenter; a link without a URL opens nothing.
 */
package app.toolbar.usermenu;

import kotlinx.coroutines.CoroutineScope;

import app.api.MenuLink;
import app.content.ContentRequest;
import app.presentation.ContentRequestHandler;

/**
 * Opens the link of a user-menu entry as a content request from the menu.
 */
public final class MenuLinkHandler {
    public final CoroutineScope scope;
    public final ContentRequestHandler presenter;

    public MenuLinkHandler(CoroutineScope scope, ContentRequestHandler presenter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.scope = scope;
        this.presenter = presenter;
    }

    public final void onClickMenuLink(MenuLink link) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(link, "link");
        // Only an empty string counts as no URL, so a blank one such as a single space still goes
        // to the presenter.
        if (link.linkUrl == null || link.linkUrl.isEmpty()) {
            return;
        }
        // A missing title becomes an empty string for the navigation target.
        String title = link.title != null ? link.title : "";
        presenter.show(new ContentRequest(link.linkUrl, new navigation.NavigationTarget(title, null, null, 30), ContentRequest.Origin.MENU, null, null, 120));
    }
}
