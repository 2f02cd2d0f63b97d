/*
 * Builds one container part on demand, chosen by kind: a content request pipeline wired to the
 * container's stack factory, handlers and event buses; a new event bus; or a login presenter over
 * the secondary pipeline. Any other kind reads the app's manifest meta-data and a preferences file
 * into an AppConfiguration. The provider holds nothing but kind and host, so each invoke() builds
 * a fresh object. Reading the container's lazy fields here builds those parts first if they do not
 * exist yet.
 */
package app.dependencies;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.StateFlow;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.activity.ActivityMonitor;
import app.api.DispatchFunction;
import app.content.WebContentLoader;
import app.events.EventBus;
import app.location.LocationCache;
import app.login.LoginPresenter;
import app.login.LoginSettings;
import app.network.AppConfiguration;
import content.pipeline.ContentRequestPipeline;

public final class ContentProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final DependencyContainer host;

    public ContentProvider(DependencyContainer host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // The try lets the checked exception from getApplicationInfo leave invoke() unwrapped, through
        // rethrow, even though invoke() declares none.
        try {
            switch (kind) {
                case 0:
                    CoroutineScope scope = host.coroutineScope;
                    // A bound reference to the container's two-argument createContentStack
                    // (boolean, String), passed so the pipeline can create stacks through the
                    // container.
                    PrimaryCreateContentStackRef createContentStack = new PrimaryCreateContentStackRef(2, host, DependencyContainer.class, "createContentStack", "createContentStack(ZLjava/lang/String;)Lmodolabs/kurogo/content/stack/ContentStack;", 0);
                    ResultHandler resultHandler = new ResultHandler(host, 0);
                    DispatchFunction dispatchFunction = new DispatchFunction(host, 3);
                    // Both buses come from the container's lazy fields, so this pipeline shares
                    // them with every other part that reads the same fields instead of getting its
                    // own.
                    EventBus navigationEvents = (EventBus) host.navigationEvents.getValue();
                    EventBus requestEvents = (EventBus) host.requestEvents.getValue();
                    ResponseHeaderHandler headerHandler = new ResponseHeaderHandler(host, 0);
                    return new ContentRequestPipeline(scope, createContentStack, resultHandler, dispatchFunction, navigationEvents, requestEvents, headerHandler);
                case 1:
                    // A new bus, bound to the container scope, on each call.
                    return new EventBus(host.coroutineScope);
                case 2:
                    CoroutineScope scope2 = host.coroutineScope;
                    LoginSettings loginSettings = host.getSettings();
                    StateFlow siteConfig = host.getSiteState().siteConfig;
                    LocationCache locationCache = host.getLocationCache();
                    ActivityMonitor activityMonitor = host.getActivityMonitor();
                    SecondaryGetActivityRef getActivity = new SecondaryGetActivityRef(1, activityMonitor, ActivityMonitor.class, "getActivity", "getActivity(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
                    // Reads the secondary pipeline, not the primary one that ResetProvider's kind
                    // 2 hands to its presenter; building this presenter therefore also builds that
                    // pipeline if needed.
                    ContentRequestPipeline pipeline = (ContentRequestPipeline) host.secondaryRequestPipeline.getValue();
                    WebContentLoader webContentLoader = (WebContentLoader) host.webContentLoader.getValue();
                    EventBus events = (EventBus) host.requestEvents.getValue();
                    SecondaryObscureScreenRef shouldObscureScreen = new SecondaryObscureScreenRef(host, DependencyContainer.class, "shouldObscureScreen", "getShouldObscureScreen()Z", 0);
                    return new LoginPresenter(scope2, loginSettings, siteConfig, locationCache, getActivity, pipeline, webContentLoader, events, shouldObscureScreen);
                // Any kind other than 0, 1 and 2 lands here, negative ones included.
                default:
                    Context appContext = host.appContext;
                    // Without GET_META_DATA, metaData would come back null.
                    ApplicationInfo appInfo = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
                    Bundle metaData = appInfo.metaData;
                    // An app whose manifest declares no meta-data leaves metaData null and fails
                    // here, before AppConfiguration is built.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(metaData, "metaData");
                    // Opened with a null name, not the package-based name DependencyProvider's
                    // default kind uses, so this configuration reads a different file from those
                    // default preferences.
                    SharedPreferences sharedPreferences = appContext.getSharedPreferences((String) null, Context.MODE_PRIVATE);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    return new AppConfiguration(metaData, sharedPreferences);
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only makes the branch end in Java's eyes,
            // and the caller sees the original exception, checked or not, unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so this throws whatever it receives while its signature
     * lets callers skip declaring checked exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
