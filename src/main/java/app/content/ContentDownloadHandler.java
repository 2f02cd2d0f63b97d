/*
 * Starts downloads for content requests: startDownload turns the request into a web URL and, when
 * there is one, launches a StartDownloadJob in the held scope. The second constructor adapts the
 * app's download manager, notifier and file storage into the facade, result handler and snackbar
 * helper that the main constructor takes.
 */
package app.content;

import android.content.Context;
import download.DownloadManagerFacade;
import download.DownloadResultHandler;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import snackbar.SnackbarHelper;

public final class ContentDownloadHandler {
    public final DownloadManagerFacade downloadManager;
    public final SnackbarHelper snackbarHelper;
    public final Context appContext;
    public final DownloadResultHandler downloadResultHandler;
    public final CoroutineScope scope;

    public ContentDownloadHandler(Context context, CoroutineScope coroutineScope, DownloadManagerFacade downloadManagerFacade, DownloadResultHandler downloadResultHandler, SnackbarHelper snackbarHelper) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(downloadManagerFacade, "downloadManagerFacade");
        Intrinsics.checkNotNullParameter(downloadResultHandler, "downloadResultHandler");
        Intrinsics.checkNotNullParameter(snackbarHelper, "snackbarHelper");
        this.scope = coroutineScope;
        this.downloadManager = downloadManagerFacade;
        this.downloadResultHandler = downloadResultHandler;
        this.snackbarHelper = snackbarHelper;
        // Only the application context is kept, so the handler does not hold on to a short-lived
        // context such as an activity that it was given.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        this.appContext = applicationContext;
    }

    /**
     * The container's form: the app's download manager, the download notifier (started / failed)
     * and the app's file storage, whose context shows the messages.
     */
    public ContentDownloadHandler(Context context, CoroutineScope coroutineScope, app.download.DownloadManager downloadManager, app.download.DownloadNotifier downloadNotifier, app.files.FileStorage fileStorage) {
        this(context, coroutineScope, downloadManager::enqueue, (fileName, id) -> {
            // A non-negative id, including 0, counts as started; any negative id, such as -1,
            // counts as failed.
            if (id >= 0) {
                downloadNotifier.notifyStarted(fileName);
            } else {
                downloadNotifier.notifyFailed(fileName);
            }
        }, new SnackbarHelper(fileStorage.context));
    }

    public final boolean startDownload(ContentRequest contentRequest) {
        Intrinsics.checkNotNullParameter(contentRequest, "contentRequest");
        String downloadUrl = contentRequest.url.toWebUrl();
        // A request with no web URL form gets no job, and the false result tells the caller that
        // nothing was queued.
        if (downloadUrl == null) {
            return false;
        }
        StartDownloadJob downloadJob = new StartDownloadJob(this, downloadUrl, null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, downloadJob);
        // true only means the job was launched; the download's outcome comes later through the
        // job, not through this return value.
        return true;
    }

}
