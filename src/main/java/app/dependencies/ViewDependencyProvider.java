/*
 * Builds view-side parts by kind: a download notifier, a resource provider over the app resources,
 * a request dispatcher, a site manager, and for any other kind the container's shared preference
 * cache. Kinds 0 to 3 build a new object on each call; the default returns the lazily held cache
 * instance.
 */
package app.dependencies;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.res.Resources;

import app.api.PreferenceCache;
import app.content.ContentPipelineController;
import app.content.binding.SiteCallback;
import app.content.binding.WebViewCallback;
import app.download.DownloadNotifier;
import app.login.LoginPresenter;
import app.resources.AndroidResourceProvider;
import app.resources.ResourceProvider;
import app.routing.ContentRequestDispatcher;
import app.site.SiteManager;

public final class ViewDependencyProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final DependencyContainer host;

    public ViewDependencyProvider(DependencyContainer host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = host.appContext;
                ResourceProvider bridge = host.getKgoBridge();
                return new DownloadNotifier(context, bridge);
            case 1:
                Context context2 = host.appContext;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "context");
                Resources resources = context2.getResources();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                // Same provider type ResourcesDefinition builds through Koin, made here from the
                // container's app context directly.
                return new AndroidResourceProvider(resources);
            case 2:
                // Reading both presenters builds them if they are not yet; the dispatcher gets
                // bound show references, not the presenters.
                LoginPresenter internalLogin = host.getInternalLoginPresenter();
                ShowInternalLoginRef showInternalLogin = new ShowInternalLoginRef(1, internalLogin, LoginPresenter.class, "show", "show(Lmodolabs/kurogo/content/ContentRequest;)V", 0);
                LoginPresenter externalLogin = host.getExternalLoginPresenter();
                ShowExternalLoginRef showExternalLogin = new ShowExternalLoginRef(1, externalLogin, LoginPresenter.class, "show", "show(Lmodolabs/kurogo/content/ContentRequest;)V", 0);
                ContentPipelineController contentRouter = host.getContentRouter();
                // Bound to the router returned at this moment.
                AddToPipelineRef addToPipeline = new AddToPipelineRef(1, contentRouter, ContentPipelineController.class, "addContentRequestToPipelineAtCurrentIndex", "addContentRequestToPipelineAtCurrentIndex(Lmodolabs/kurogo/content/ContentRequest;Z)V", 0);
                return new ContentRequestDispatcher(showInternalLogin, showExternalLogin, addToPipeline);
            case 3:
                CoroutineScope scope = host.coroutineScope;
                WebViewCallback callback = new WebViewCallback(host, 1);
                SiteCallback siteCallback = new SiteCallback(host);
                return new SiteManager(scope, callback, siteCallback);
            default:
                // The same instance every reader of preferenceCache gets.
                return (PreferenceCache) host.preferenceCache.getValue();
        }
    }
}
