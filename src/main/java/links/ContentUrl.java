package links;

/** The URL of a tab or content request (app.renvitro.RenviTro implements it). */
public interface ContentUrl extends app.url.Url {
    String getUrl();

    String toWebUrl();
}
