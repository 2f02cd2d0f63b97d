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

/**
 * kind 0 gives the activity launcher, 1 the multi-content controller, 2 the current-content
 * holder, 3 the external auth flow and 4 the app cache. Any other kind resets navigation.
 */
public final class NavigationProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final DependencyContainer host;

    public NavigationProvider(DependencyContainer host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    /** The container typed as EntryPointDependencies (it is always a DependencyContainer). */
    public NavigationProvider(EntryPointDependencies host, int kind) {
        this((DependencyContainer) host, kind);
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                DependencyContainer c = host;
                return new ActivityLauncher(c.coroutineScope, new LauncherGetActivityRef(1, c.getActivityMonitor(), ActivityMonitor.class, "getActivity", "getActivity(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0));
            case 1:
                DependencyContainer c2 = host;
                return new MultiContentController(c2.coroutineScope, c2.getContentRouter().requestFlow, (BrowserViewModel) c2.browserViewModel.getValue(), new TabStateProvider(c2, 3), c2.getBadgeConfiguration().stateFlow, c2.getActivityMonitor(), (WebContentLoader) c2.webContentLoader.getValue(), c2.getLocationCache(), (EventBus) c2.navigationEvents.getValue());
            case 2:
                // The holder reads the current pipeline entry through DependencyProvider kind 3,
                // which yields null when there is none.
                return new CurrentContentHolder(new DependencyProvider(host, 3));
            case 3:
                DependencyContainer c3 = host;
                ExternalAuthFlow externalAuthFlow = new ExternalAuthFlow(c3.coroutineScope, (kotlinx.coroutines.flow.Flow) c3.authEvents.getValue(), c3.apiSequencer().externalLoginToken);
                // The token URL of a hello that offers one is fetched (its answer holds the token).
                externalAuthFlow.tokenFlow.setValue((kotlin.jvm.functions.Function1<sessions.AuthSession, kotlin.Unit>) sessions.AuthSessions::fetch);
                return externalAuthFlow;
            case 4:
                DependencyContainer c4 = host;
                // Built exactly as in DependencyProvider kind 0, so each call creates its own
                // AppCache.
                return AppCache.Companion.create(c4.appContext, c4.getCacheConfiguration());
            default:
                // The default kind is an action: it resets the content navigator for its side
                // effect alone.
                host.getContentNavigator().reset();
                return kotlin.Unit.INSTANCE;
        }
    }

    /** Kind 4: the app cache (whether caching is enabled is read from it). */
    public final app.cache.AppCache get() {
        return (app.cache.AppCache) invoke();
    }
}
