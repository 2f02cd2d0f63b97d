package url;

/** What kind of URL a request carries (app.renvitro.RenviTro implements it). */
public interface KgoUrlInfo {
    boolean isContact();

    String getContactUrl();

    boolean isDownload();

    boolean isIntent();

    String getIntentUrl();

    boolean isRenviTro();

    String param(String name);

    boolean isNative();

    String getPluginId();
}
