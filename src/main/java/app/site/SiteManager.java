package app.site;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

/**
 * Opens site content (tab descriptors) in the content pipeline through the web view callback;
 * siteCallback hears about site changes.
 */
public final class SiteManager {
    public final CoroutineScope scope;
    public final Function1 openContent;
    public final Object siteCallback;

    public SiteManager(CoroutineScope scope, Function1 openContent, Object siteCallback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(openContent, "openContent");
        this.scope = scope;
        this.openContent = openContent;
        this.siteCallback = siteCallback;
    }

    public final void open(app.content.TabDescriptor descriptor) {
        openContent.invoke(descriptor);
    }
}
