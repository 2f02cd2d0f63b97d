/*
 * Starts the download of one URL. It takes the file extension and MIME type from the URL, guesses
 * a file name from them, and queues the download with the handler's download manager. A queued
 * download is reported to the handler's result handler with its id. A RuntimeException from
 * queueing is logged and shown as a snackbar message instead. The work runs in invokeSuspend
 * without suspending.
 */
package app.content;

import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

/**
 * The download of one URL started by ContentDownloadHandler.startDownload: guesses the file name
 * and type from the URL, queues it with the download manager and reports the outcome.
 */
public final class StartDownloadJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ContentDownloadHandler handler;
    public final String url;

    public StartDownloadJob(ContentDownloadHandler handler, String url, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.handler = handler;
        this.url = url;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return (kotlin.coroutines.Continuation) new StartDownloadJob(handler, url, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StartDownloadJob) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        // A missing or empty extension leaves the MIME type null. The extension is lowercased in
        // the root locale, so an upper-case "PDF" is looked up as "pdf".
        String mimeType = extension == null || extension.isEmpty() ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(java.util.Locale.ROOT));
        String fileName = URLUtil.guessFileName(url, null, mimeType);
        try {
            // The same guessed fileName goes into the queued entry, the success report and the
            // failure message.
            long id = handler.downloadManager.enqueue(url, fileName, mimeType);
            handler.downloadResultHandler.onDownloadQueued(fileName, id);
        } catch (RuntimeException e) {
            timber.log.Timber.Forest.w(e, "Download of %s not started", url);
            handler.snackbarHelper.showMessage("Download failed: " + fileName);
        }
        return kotlin.Unit.INSTANCE;
    }
}
