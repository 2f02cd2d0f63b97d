package links;

/** Another name of the URL class app.renvitro.RenviTro, which implements it. */
public interface AppUrl {
    String getUrl();

    String toWebUrl();

    String queryParameter(String name);
}
