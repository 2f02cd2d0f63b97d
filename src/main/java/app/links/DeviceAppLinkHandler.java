package app.links;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.session.SessionLinkSource;

/**
 * Links of the device's own apps (tel:, mailto:, sms:, geo:, market:, intent:) open the app that
 * handles them. sessionSource tells whether a user session is active.
 */
public final class DeviceAppLinkHandler implements LinkHandler {
    public final Context context;
    public final SessionLinkSource sessionSource;

    public DeviceAppLinkHandler(Context context, SessionLinkSource sessionSource) {
        this.context = context;
        this.sessionSource = sessionSource;
    }

    @Override
    public boolean handle(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null) {
            return false;
        }
        switch (scheme.toLowerCase(java.util.Locale.ENGLISH)) {
            case "tel":
                return start(new Intent(Intent.ACTION_DIAL, uri));
            case "mailto":
                return start(new Intent(Intent.ACTION_SENDTO, uri));
            case "sms":
            case "geo":
            case "market":
                return start(new Intent(Intent.ACTION_VIEW, uri));
            case "intent":
                try {
                    return start(Intent.parseUri(url, Intent.URI_INTENT_SCHEME));
                } catch (java.net.URISyntaxException e) {
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean start(Intent intent) {
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (android.content.ActivityNotFoundException e) {
            // No app for it: the link is still consumed, the page cannot load it either.
        }
        return true;
    }
}
