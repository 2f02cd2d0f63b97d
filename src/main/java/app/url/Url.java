package app.url;

/** A URL compared by its path (app.renvitro.RenviTro implements it). */
public interface Url {
    String withoutQuery();
}
