package app.content.binding;

import app.dependencies.DependenciesHolder;
import app.dependencies.DownloadManager;
import app.dependencies.DependencyContainer;

/** The app container's download manager (read from Java: the container field's Kotlin twin is private). */
final class ContainerDownloadManager {
    private ContainerDownloadManager() {
    }

    static DownloadManager get() {
        DependencyContainer dependencies = (DependencyContainer) DependenciesHolder.INSTANCE
                .getDependencies(welbemex.kurogo.application.KurogoApplication.instance);
        return (DownloadManager) dependencies.downloadManager.getValue();
    }
}
