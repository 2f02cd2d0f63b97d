package app.browser;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.activity.ActivityActionHelper;
import app.buttons.BsmButtonDependencies;
import app.content.ContentRequest;
import app.dependencies.EventFlow;
import app.display.DisplayMessage;
import app.environment.AppEnvironment;
import app.inject.ActivityProvider;

/**
 * The in-app browser view: the page it shows (browserState), links it hands to the app or to
 * other apps, and "open in browser" requests (browserEvents), each opened in the external browser
 * by the launch block.
 */
public final class BrowserViewModel extends ViewModel {
    public final CoroutineScope scope;
    public final AppEnvironment appEnvironment;
    public final ActivityProvider activityProvider;
    public final EventFlow eventFlow;
    public final ActivityActionHelper actionHelper;
    public final Flow<DisplayMessage> displayMessages;
    /** URL of the page the browser shows, null before the first page. */
    public final MutableStateFlow browserState;
    /** URLs to open in the external browser. */
    public final MutableSharedFlow browserEvents;
    /** Opens a URL outside the app (UrlOpener.open). */
    public final kotlin.jvm.functions.Function1 openUrl;
    /** Shows a content request in the app. */
    public final kotlin.jvm.functions.Function1 showContent;
    public final BsmButtonDependencies bsmButtonDependencies;

    public BrowserViewModel(CoroutineScope scope, AppEnvironment appEnvironment, ActivityProvider activityProvider, EventFlow eventFlow, ActivityActionHelper actionHelper, Flow<DisplayMessage> displayMessages, MutableStateFlow browserState, MutableSharedFlow browserEvents, kotlin.jvm.functions.Function1 openUrl, kotlin.jvm.functions.Function1 showContent, kotlin.jvm.functions.Function2 launchInBrowser, BsmButtonDependencies bsmButtonDependencies) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(browserState, "browserState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(browserEvents, "browserEvents");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(launchInBrowser, "launchInBrowser");
        this.scope = scope;
        this.appEnvironment = appEnvironment;
        this.activityProvider = activityProvider;
        this.eventFlow = eventFlow;
        this.actionHelper = actionHelper;
        this.displayMessages = displayMessages;
        this.browserState = browserState;
        this.browserEvents = browserEvents;
        this.openUrl = openUrl;
        this.showContent = showContent;
        this.bsmButtonDependencies = bsmButtonDependencies;
        // Every requested URL goes to the launch block (a suspend (url) -> Unit).
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(browserEvents, launchInBrowser), scope);
    }

    /** The browser started loading url. */
    public final void onPageStarted(String url) {
        browserState.setValue(url);
    }

    /** Asks to open the page shown now in the external browser; false when no page is shown. */
    public final boolean openCurrentPageInBrowser() {
        Object url = browserState.getValue();
        return url != null && browserEvents.tryEmit(url);
    }

    /** A link the browser does not load itself: shown in the app. */
    public final void show(ContentRequest request) {
        showContent.invoke(request);
    }

    /** A link for another app (mail, phone, store ...). */
    public final void openExternally(String url) {
        openUrl.invoke(url);
    }
}
