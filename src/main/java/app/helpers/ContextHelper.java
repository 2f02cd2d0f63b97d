package app.helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.environment.AppEnvironment;

/**
 * Starts things from the app context: the browser, the share sheet, the app's settings.
 */
public final class ContextHelper {
    public final Context context;
    public final AppEnvironment environment;

    public ContextHelper(Context context, AppEnvironment environment) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.environment = environment;
    }

    public final boolean openInBrowser(String url) {
        return start(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public final boolean share(String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        return start(Intent.createChooser(send, null));
    }

    public final boolean openAppSettings() {
        return start(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + environment.packageName)));
    }

    private boolean start(Intent intent) {
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (android.content.ActivityNotFoundException e) {
            return false;
        }
    }
}
