package browser;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import timber.log.Timber;

/** Opens a URL outside the app (the browser or whichever app takes the URL). */
public final class ExternalBrowser {
    private ExternalBrowser() {
    }

    /** False when no app takes the URL. */
    public static boolean open(Context context, String url) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Timber.Forest.w("No app to open %s", url);
            return false;
        }
    }
}
