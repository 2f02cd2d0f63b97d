/*
 * Holds what a view model is built with: a coroutine scope, resources, activity lifecycle and
 * results, transient messages, site theme, cached-page and updated-content streams, session data
 * and accessibility. The constructor null-checks the arguments other than the session objects and
 * stores each argument in its own field. openUrl is the one behaviour it adds: it posts a browser
 * launch to the main thread.
 */
package app.content.binding;

import app.accessibility.AccessibilityInteractor;
import app.activity.ActivityLifecycleMonitor;
import app.activity.ActivityResult;
import app.cache.CachedPageUpdate;
import app.cache.UpdatedContentMessageRequest;
import app.dependencies.SessionInfo;
import app.dependencies.SessionSettings;
import app.dependencies.SessionState;
import app.messages.TransientMessageHelper;
import app.resources.ResourceProvider;
import app.site.SiteTheme;

public final class ViewModelDependencies {
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final ResourceProvider resourceProvider;
    public final ActivityLifecycleMonitor activityLifecycleMonitor;
    /**
     * This field and the two update streams below are typed Flow, while the constructor takes
     * MutableSharedFlow. The field type therefore exposes only collection, but whoever passed the
     * flow in can still emit into it.
     */
    public final kotlinx.coroutines.flow.Flow<ActivityResult> activityResult;
    public final TransientMessageHelper transientMessageHelper;
    public final kotlinx.coroutines.flow.Flow<SiteTheme> siteTheme;
    public final kotlinx.coroutines.flow.Flow<CachedPageUpdate> cachedPageUpdates;
    public final kotlinx.coroutines.flow.Flow<UpdatedContentMessageRequest> updatedContentMessageRequests;
    /**
     * The three session fields skip the null check, so each of them may be null.
     */
    public final SessionInfo sessionInfo;
    public final SessionState sessionState;
    public final SessionSettings sessionSettings;
    public final AccessibilityInteractor accessibilityInteractor;

    /**
     * Three arguments share the MutableSharedFlow type. Swapping activityResult, cachedPageUpdates or
     * updatedContentMessageRequests still compiles but puts the wrong stream into each field.
     */
    public ViewModelDependencies(
            kotlinx.coroutines.CoroutineScope coroutineScope,
            ResourceProvider resourceProvider,
            ActivityLifecycleMonitor activityLifecycleMonitor,
            kotlinx.coroutines.flow.MutableSharedFlow activityResult,
            TransientMessageHelper transientMessageHelper,
            kotlinx.coroutines.flow.Flow siteTheme,
            kotlinx.coroutines.flow.MutableSharedFlow cachedPageUpdates,
            kotlinx.coroutines.flow.MutableSharedFlow updatedContentMessageRequests,
            SessionInfo sessionInfo,
            SessionState sessionState,
            SessionSettings sessionSettings,
            AccessibilityInteractor accessibilityInteractor
    ) {
        // Nine arguments are checked. A null one throws before any field is set, so no partly
        // filled holder is created.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityLifecycleMonitor, "activityLifecycleMonitor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResult, "activityResult");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transientMessageHelper, "transientMessageHelper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(siteTheme, "siteTheme");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cachedPageUpdates, "cachedPageUpdates");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updatedContentMessageRequests, "updatedContentMessageRequests");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accessibilityInteractor, "accessibilityInteractor");
        this.coroutineScope = coroutineScope;
        this.resourceProvider = resourceProvider;
        this.activityLifecycleMonitor = activityLifecycleMonitor;
        this.activityResult = activityResult;
        this.transientMessageHelper = transientMessageHelper;
        this.siteTheme = siteTheme;
        this.cachedPageUpdates = cachedPageUpdates;
        this.updatedContentMessageRequests = updatedContentMessageRequests;
        this.sessionInfo = sessionInfo;
        this.sessionState = sessionState;
        this.sessionSettings = sessionSettings;
        this.accessibilityInteractor = accessibilityInteractor;
    }

    /** Opens url in the app that handles it (the external browser for web pages), from the main thread. */
    public final void openUrl(String url) {
        // The launch is posted to a main-looper Handler, so it runs later on the main thread even
        // when called from another thread. It uses the application instance as the context rather
        // than an activity.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> browser.ExternalBrowser.open(welbemex.kurogo.application.KurogoApplication.instance, url));
    }
}
