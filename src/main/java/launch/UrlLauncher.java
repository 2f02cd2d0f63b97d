/*
 * Picks an intent action from the URL's scheme and starts the matching activity; the return value
 * tells whether any app took it.
 */
package launch;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import timber.log.Timber;

/** Opens contact URLs (tel:, mailto:, sms:, geo:) in the app that takes them. */
public final class UrlLauncher {
    private UrlLauncher() {
    }

    /** False when the URL is missing or no app takes it. */
    public static boolean open(Context context, String url) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        Uri uri = Uri.parse(url);
        // Lower-casing with the root locale makes "TEL:" match "tel"; a URL without a scheme gets
        // "" and falls to ACTION_VIEW.
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase(java.util.Locale.ROOT);
        String action;
        switch (scheme) {
            // ACTION_DIAL only opens the dialer with the number filled in; it places no call.
            case "tel":
                action = Intent.ACTION_DIAL;
                break;
            case "mailto":
            case "sms":
            case "smsto":
                action = Intent.ACTION_SENDTO;
                break;
            default:
                action = Intent.ACTION_VIEW;
        }
        // NEW_TASK lets a context that is not an activity start the activity.
        Intent intent = new Intent(action, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Timber.Forest.w("No app to open %s", url);
            return false;
        }
    }
}
