/*
 * Builds four container parts by kind, and for any other kind performs a full reset instead. The
 * reset clears the app preferences, the current site's preferences and those of every site listed
 * under SiteIdsList, then passes a two-step countdown to both cookie-clearing calls, with the
 * AppStateProvider kind 4 callback waiting behind it. It ends by dismissing the internal login
 * presenter's dialog and clearing that reference; the returned Unit carries no value.
 */
package app.dependencies;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.StateFlow;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

import app.activity.ActivityMonitor;
import app.api.SiteConfigurationSource;
import app.auth.CountdownAction;
import app.auth.PreferencesStore;
import app.content.ConnectivityMessageViewModel;
import app.content.WebContentLoader;
import app.content.binding.NavigationMenuViewModel;
import app.cookies.ClearCookiesTask;
import app.events.EventBus;
import app.location.LocationCache;
import app.login.LoginPresenter;
import app.login.LoginSettings;
import app.network.HttpClients;
import content.pipeline.ContentRequestPipeline;
import app.resources.ResourceProvider;
import app.stack.StackSnapshot;

public final class ResetProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final DependencyContainer host;

    public ResetProvider(DependencyContainer host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                kotlinx.coroutines.flow.Flow networkStatus = network.NetworkStatus.from(host.networkStatus);
                resources.ResourceProvider bridge = host.getKgoBridge();
                CoroutineScope scope = host.coroutineScope;
                // Adding the main dispatcher keeps the container scope's job, so the view model's
                // work runs on the main thread and is cancelled with that scope.
                CoroutineScope mainScope = kotlinx.coroutines.CoroutineScopeKt.plus(scope, Dispatchers.getMain());
                return new ConnectivityMessageViewModel(networkStatus, bridge, mainScope);
            case 1:
                return new EventBus(host.coroutineScope);
            case 2:
                CoroutineScope scope2 = host.coroutineScope;
                LoginSettings loginSettings = host.getSettings();
                StateFlow siteConfig = host.getSiteState().siteConfig;
                LocationCache locationCache = host.getLocationCache();
                ActivityMonitor activityMonitor = host.getActivityMonitor();
                // Same presenter shape as ContentProvider's kind 2, but over the primary pipeline
                // and with its own activity reference type.
                PrimaryGetActivityRef getActivity = new PrimaryGetActivityRef(1, activityMonitor, ActivityMonitor.class, "getActivity", "getActivity(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
                ContentRequestPipeline pipeline = (ContentRequestPipeline) host.primaryRequestPipeline.getValue();
                WebContentLoader webContentLoader = (WebContentLoader) host.webContentLoader.getValue();
                EventBus events = (EventBus) host.requestEvents.getValue();
                PrimaryObscureScreenRef shouldObscureScreen = new PrimaryObscureScreenRef(host, DependencyContainer.class, "shouldObscureScreen", "getShouldObscureScreen()Z", 0);
                return new LoginPresenter(scope2, loginSettings, siteConfig, locationCache, getActivity, pipeline, webContentLoader, events, shouldObscureScreen);
            case 3:
                SiteConfigurationSource configurations = host.getSiteState().siteConfigurations;
                kotlinx.coroutines.flow.Flow<StackSnapshot> stackFlow = host.getContentStackFlow();
                MappedContentStackFlow menuColours = new MappedContentStackFlow(stackFlow);
                ResultHandler handler = new ResultHandler(host, 1);
                return new NavigationMenuViewModel(configurations, menuColours, handler);
            default:
                Context context = host.appContext;
                // Created before the clearing starts and handed to the countdown; it is not called
                // directly here.
                AppStateProvider onReset = new AppStateProvider(host, 4);
                SharedPreferences prefs = PreferencesStore.getAppPreferences();
                // apply() updates the in-memory values at once and writes to disk in the
                // background.
                prefs.edit().clear().apply();
                if (PreferencesStore.getCurrentSitePreferences() != null) {
                    PreferencesStore.getCurrentSitePreferences().edit().clear().apply();
                }
                HashSet<String> siteIds = new HashSet<>();
                // The site list JSON is cached on PreferencesStore; it is read from SiteIdsList
                // only when nothing is cached yet.
                if (PreferencesStore.siteIdsJson == null) {
                    PreferencesStore.siteIdsJson = PreferencesStore.getString("SiteIdsList", null);
                }
                JSONObject siteList = null;
                try {
                    if (PreferencesStore.siteIdsJson != null) {
                        siteList = new JSONObject(PreferencesStore.siteIdsJson);
                    }
                } catch (Exception e) {
                    // Malformed JSON becomes an empty object and a debug log line, so no per-site
                    // preferences are cleared; a null string skips parsing altogether.
                    siteList = new JSONObject();
                    String message = "getSiteListAsJSON Exception: " + e.toString();
                    timber.log.Timber.Forest.d(message);
                }
                if (siteList != null) {
                    // Example: {"a":1,"b":2} yields site ids a and b, and both sites' preferences
                    // are cleared below.
                    Iterator<String> keys = siteList.keys();
                    while (keys.hasNext()) {
                        siteIds.add(keys.next());
                    }
                }
                for (String siteId : siteIds) {
                    SharedPreferences siteSpecificPrefs = PreferencesStore.getSitePreferences(siteId);
                    // A site whose preferences cannot be opened is skipped.
                    if (siteSpecificPrefs != null) {
                        siteSpecificPrefs.edit().clear().apply();
                    }
                }
                // The reset callback runs once both the preference and the cookie clearing are done.
                AtomicInteger pendingSteps = new AtomicInteger(2);
                CountdownAction countdown = new CountdownAction(pendingSteps, onReset);
                timber.log.Timber.Forest.i("clearing all cookies - RESET");
                if (HttpClients.cookieJar != null) {
                    // The lock covers only scheduling the task; launch returns at once and the
                    // cookie clearing itself runs later on GlobalScope.
                    synchronized (HttpClients.cookieJar) {
                        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearCookiesTask(countdown, null));
                    }
                }
                // The second cookie step, sharing the same countdown.
                HttpClients.clearCookies(context, countdown);
                // Dropping the internal presenter's dialog stops OpenSearchResultReference from routing
                // later requests to it.
                LoginPresenter internalLogin = host.getInternalLoginPresenter();
                androidx.fragment.app.DialogFragment dialog = internalLogin.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Set to null even when no dialog was open.
                internalLogin.dialog = null;
                return kotlin.Unit.INSTANCE;
        }
    }
}
