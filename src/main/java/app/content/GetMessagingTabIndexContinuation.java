/*
 * Holds the suspended state of AppLinkHandler.getMessagingTabIndex, including a TabbedNavigation
 * kept across suspensions, and re-enters that method with itself when resumed.
 */
package app.content;

import app.api.TabbedNavigation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.content.AppLinkHandler", f = "AppLinkHandler.kt", l = {84, 89, 93}, m = "getMessagingTabIndex")
public final class GetMessagingTabIndexContinuation extends ContinuationImpl {
    public TabbedNavigation navigation;
    public Object result;
    public int label;
    public final AppLinkHandler owner;

    public GetMessagingTabIndexContinuation(AppLinkHandler appLinkHandler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = appLinkHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before handing this continuation back to getMessagingTabIndex,
        // the same re-entry pattern as configureBottomNavigation's continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getMessagingTabIndex(this);
    }
}
