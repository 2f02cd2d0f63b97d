package app.download;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * Downloads through the platform download manager into the public Downloads folder.
 */
public final class DownloadManager implements app.dependencies.DownloadManager {
    public final Context context;

    public DownloadManager(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public long enqueue(String url, String fileName, String mimeType) {
        android.app.DownloadManager manager = (android.app.DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            return -1L;
        }
        android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(Uri.parse(url))
                .setTitle(fileName)
                .setMimeType(mimeType)
                .setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        String cookies = null;
        try {
            cookies = android.webkit.CookieManager.getInstance().getCookie(url);
        } catch (Throwable e) {
            // No web view cookie store: the download goes without cookies.
        }
        if (cookies != null) {
            request.addRequestHeader("Cookie", cookies);
        }
        return manager.enqueue(request);
    }
}
