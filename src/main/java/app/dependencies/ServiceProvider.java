/*
 * Builds download, web loading, navigation-state and browser parts for the container by kind; any
 * kind above 2 gives a browser view model over the content stack flow. Each invoke() builds anew,
 * reading other parts from the container's lazy fields.
 */
package app.dependencies;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharingStarted;

import app.content.ContentDownloadHandler;
import app.content.WebContentLoader;
import app.content.binding.BrowserViewModel;
import app.content.binding.ViewModelDependencies;
import app.download.DownloadManager;
import app.download.DownloadNotifier;
import app.files.FileStorage;
import app.network.HttpRequestRunner;

public final class ServiceProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final DependencyContainer host;

    public ServiceProvider(DependencyContainer host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new ContentDownloadHandler(host.appContext, host.coroutineScope, (DownloadManager) host.downloadManager.getValue(), (DownloadNotifier) host.downloadNotifier.getValue(), (FileStorage) host.fileStorage.getValue());
            case 1:
                // Reading contentDownloadHandler builds the download handler if needed; the loader
                // gets its startDownload through a reference bound to that handler.
                return new WebContentLoader(host.coroutineScope, (ViewModelDependencies) host.viewModelDependencies.getValue(), host.contentRequestErrorHandler(), new StartDownloadRef(1, (ContentDownloadHandler) host.contentDownloadHandler.getValue(), ContentDownloadHandler.class, "startDownload", "startDownload(Lmodolabs/kurogo/content/WebContentRequest;)Z", 8));
            case 2:
                StateFlow navigation = host.getSiteState().navigation;
                // Null navigation values are dropped, so combine waits for the first real
                // navigation; authState, a StateFlow, always has a value.
                kotlinx.coroutines.flow.Flow knownNavigation = FlowKt.filterNotNull(navigation);
                MappedNavigationFlow navigationChanges = new MappedNavigationFlow(knownNavigation);
                StateFlow authState = host.getSiteState().authState;
                CombineNavigationState toPair = new CombineNavigationState(3, null);
                // Eagerly starts collecting on the container scope at once and replays the latest
                // pair to new subscribers. Example: navigation N with auth A gives one pair; a
                // later auth change B gives a pair with N and B.
                return FlowKt.shareIn(FlowKt.combine(navigationChanges, authState, toPair), host.coroutineScope, SharingStarted.Companion.getEagerly(), 1);
            default:
                return new BrowserViewModel(host.getContentStackFlow());
        }
    }
}
