package app.content.binding;

import app.accessibility.AccessibilityInteractor;
import app.activity.ActivityLifecycleMonitor;
import app.activity.ActivityResult;
import app.cache.CachedPageUpdate;
import app.cache.UpdatedContentMessageRequest;
import app.dependencies.EntryPointDependencies2$SessionInfo;
import app.dependencies.EntryPointDependencies2$SessionSettings;
import app.dependencies.SessionState;
import app.messages.TransientMessageHelper;
import app.resources.ResourceProvider;
import app.site.SiteTheme;

/**
 * Bundle of collaborators handed to view models. Every field is final and is set once, in the
 * constructor.
 */
public final class ViewModelDependencies {
    public final E4.F_2 coroutineScope;
    public final ResourceProvider resourceProvider;
    public final ActivityLifecycleMonitor activityLifecycleMonitor;
    public final H4.f_2<ActivityResult> activityResult;
    public final TransientMessageHelper transientMessageHelper;
    public final H4.f_2<SiteTheme> siteTheme;
    public final H4.f_2<CachedPageUpdate> cachedPageUpdates;
    public final H4.f_2<UpdatedContentMessageRequest> updatedContentMessageRequests;
    public final EntryPointDependencies2$SessionInfo sessionInfo;
    public final SessionState sessionState;
    public final EntryPointDependencies2$SessionSettings sessionSettings;
    public final AccessibilityInteractor accessibilityInteractor;

    /**
     * Three arguments share the H4.h0_2 type. Swapping activityResult, cachedPageUpdates or
     * updatedContentMessageRequests still compiles but puts the wrong stream into each field.
     */
    public ViewModelDependencies(
            E4.i0_2 coroutineScope,
            ResourceProvider resourceProvider,
            ActivityLifecycleMonitor activityLifecycleMonitor,
            H4.h0_2 activityResult,
            TransientMessageHelper transientMessageHelper,
            H4.f_2 siteTheme,
            H4.h0_2 cachedPageUpdates,
            H4.h0_2 updatedContentMessageRequests,
            EntryPointDependencies2$SessionInfo sessionInfo,
            SessionState sessionState,
            EntryPointDependencies2$SessionSettings sessionSettings,
            AccessibilityInteractor accessibilityInteractor
    ) {
        // The three session arguments get no such step and are stored exactly as received.
        v4.k_2.e(coroutineScope, "coroutineScope");
        v4.k_2.e(resourceProvider, "resourceProvider");
        v4.k_2.e(activityLifecycleMonitor, "activityLifecycleMonitor");
        v4.k_2.e(activityResult, "activityResult");
        v4.k_2.e(transientMessageHelper, "transientMessageHelper");
        v4.k_2.e(siteTheme, "siteTheme");
        v4.k_2.e(cachedPageUpdates, "cachedPageUpdates");
        v4.k_2.e(updatedContentMessageRequests, "updatedContentMessageRequests");
        v4.k_2.e(accessibilityInteractor, "accessibilityInteractor");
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
}
