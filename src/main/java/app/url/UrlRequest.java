package app.url;

/** A URL to open (another name of app.renvitro.RenviTro, which implements it). */
public interface UrlRequest extends urls.KgoUrl {
}
