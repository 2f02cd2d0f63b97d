package app.content;

import android.content.Context;
import download.DownloadManagerFacade;
import download.DownloadResultHandler;
import snackbar.SnackbarHelper;

/**
 * Starts downloads for content requests on the given coroutine scope.
 */
public final class ContentDownloadHandler {
    public final DownloadManagerFacade downloadManager;
    public final SnackbarHelper snackbarHelper;
    public final Context appContext;
    public final DownloadResultHandler downloadResultHandler;
    public final E4.F_2 scope;

    public ContentDownloadHandler(Context context, E4.i0_2 coroutineScope, DownloadManagerFacade downloadManagerFacade, DownloadResultHandler downloadResultHandler, SnackbarHelper snackbarHelper) {
        v4.k_2.e(context, "context");
        v4.k_2.e(coroutineScope, "coroutineScope");
        v4.k_2.e(downloadManagerFacade, "downloadManagerFacade");
        v4.k_2.e(downloadResultHandler, "downloadResultHandler");
        v4.k_2.e(snackbarHelper, "snackbarHelper");
        this.scope = coroutineScope;
        this.downloadManager = downloadManagerFacade;
        this.downloadResultHandler = downloadResultHandler;
        this.snackbarHelper = snackbarHelper;
        // Only the application context is kept, so an Activity passed in is not held for the
        // handler's lifetime.
        Context applicationContext = context.getApplicationContext();
        v4.k_2.d(applicationContext, "getApplicationContext(...)");
        this.appContext = applicationContext;
    }

    /**
     * Returns false and starts nothing when the request URL has no web form. Otherwise it launches
     * the download and returns true at once, before the download ends.
     */
    public final boolean startDownload(ContentRequest contentRequest) {
        v4.k_2.e(contentRequest, "contentRequest");
        String downloadUrl = contentRequest.url.toWebUrl();
        if (downloadUrl == null) {
            return false;
        }
        StartDownloadJob downloadHandler = new StartDownloadJob(this, downloadUrl, null);
        E4.f_2.a(this.scope, null, null, downloadHandler, 3);
        return true;
    }

}
