package app.download;

import android.content.Context;
import android.widget.Toast;

import app.resources.ResourceProvider;

/**
 * Tells the user that a download started or failed (toast on the main thread).
 */
public final class DownloadNotifier {
    public final Context context;
    public final ResourceProvider resources;

    public DownloadNotifier(Context context, ResourceProvider resources) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.resources = resources;
    }

    public final void notifyStarted(String fileName) {
        show("Downloading " + fileName);
    }

    public final void notifyFailed(String fileName) {
        show("Download failed: " + fileName);
    }

    private void show(String message) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }
}
