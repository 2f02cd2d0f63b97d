/*
 * Declares what callers read from an app URL and how they change it: its string forms and host,
 * whether it is internal, external or a plugin URL, its query parameters, and setting a parameter.
 */
package urls;

import android.net.Uri;

import java.util.List;
import java.util.Map;

import app.renvitro.RenviTro;

/** Another name of the URL class app.renvitro.RenviTro, which implements it. */
public interface KgoUrl {
    Uri toUri();

    String getUrl();

    String getRawUrl();

    String getAbsoluteUrl();

    String getHost();

    boolean isInternal();

    boolean isExternal();

    boolean isPluginUrl();

    String getQueryParameter(String name);

    Map<String, List<String>> getQueryParameters();

    RenviTro.Parameters getParameters();

    void setParameter(String name, String value);

    String getDisplayName();
}
