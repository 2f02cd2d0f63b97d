package app.links;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.sources.SiteUrlSource;

/**
 * Links to the site itself stay in the app (not handled here); http(s) links to other hosts are
 * opened in the browser.
 */
public final class ExternalHostLinkHandler implements LinkHandler {
    public final Context context;
    public final SiteUrlSource siteUrlSource;

    public ExternalHostLinkHandler(Context context, SiteUrlSource siteUrlSource) {
        this.context = context;
        this.siteUrlSource = siteUrlSource;
    }

    @Override
    public boolean handle(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return false;
        }
        Object siteUrl = siteUrlSource.invoke();
        String siteHost = siteUrl != null ? Uri.parse(siteUrl.toString()).getHost() : null;
        if (siteHost == null || siteHost.equalsIgnoreCase(uri.getHost())) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (android.content.ActivityNotFoundException e) {
            return false;
        }
    }
}
