/*
 * Builds navigation-side container parts by kind: an activity launcher, the multi-content
 * controller, a current-content holder, the external auth flow and an app cache; any other kind
 * resets the content navigator and returns Unit. Each invoke() builds anew, and parts it reads
 * from the container's lazy fields are built first when missing.
 */
package app.dependencies;

import app.activity.ActivityMonitor;
import app.auth.ExternalAuthFlow;
import app.cache.AppCache;
import app.content.ActivityLauncher;
import app.content.MultiContentController;
import app.content.WebContentLoader;
import app.content.binding.BrowserViewModel;
import app.events.EventBus;
import app.selection.CurrentContentHolder;

public final class NavigationProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final DependencyContainer host;

    public NavigationProvider(DependencyContainer host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    /** The container typed as EntryPointDependencies (it is always a DependencyContainer). */
    public NavigationProvider(EntryPointDependencies host, int kind) {
        // The cast fails with ClassCastException for any other EntryPointDependencies subtype.
        this((DependencyContainer) host, kind);
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new ActivityLauncher(host.coroutineScope, new LauncherGetActivityRef(1, host.getActivityMonitor(), ActivityMonitor.class, "getActivity", "getActivity(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0));
            case 1:
                return new MultiContentController(host.coroutineScope, host.getContentRouter().requestFlow, (BrowserViewModel) host.browserViewModel.getValue(), new TabStateProvider(host, 3), host.getConnectivityMessages().refreshRequests, host.getActivityMonitor(), (WebContentLoader) host.webContentLoader.getValue(), host.getLocationCache(), (EventBus) host.navigationEvents.getValue());
            case 2:
                // Given DependencyProvider kind 3, which reads the active pipeline's content anew
                // on each call instead of a value fixed now.
                return new CurrentContentHolder(new DependencyProvider(host, 3));
            case 3:
                // Reading authEvents and apiSequencer() builds them first if needed.
                ExternalAuthFlow externalAuthFlow = new ExternalAuthFlow(host.coroutineScope, (kotlinx.coroutines.flow.Flow) host.authEvents.getValue(), host.apiSequencer().externalLoginToken);
                // The token URL of a hello that offers one is fetched (its answer holds the token).
                externalAuthFlow.tokenFlow.setValue((kotlin.jvm.functions.Function1<sessions.AuthSession, kotlin.Unit>) sessions.AuthSessions::fetch);
                // The fetch handler is already set when the flow is returned, so no caller gets
                // the flow without one.
                return externalAuthFlow;
            case 4:
                return AppCache.Companion.create(host.appContext, host.getCacheConfiguration());
            default:
                // Side effect only; the Unit result carries no value.
                host.getContentNavigator().reset();
                return kotlin.Unit.INSTANCE;
        }
    }

    /** Kind 4: the app cache (whether caching is enabled is read from it). */
    public final app.cache.AppCache get() {
        // Only kind 4 returns an AppCache; with any other kind the cast fails, and the default
        // kind also resets the navigator before failing.
        return (app.cache.AppCache) invoke();
    }
}
