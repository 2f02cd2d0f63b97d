package content.kgourl;

/** A kgobridge://<plugin>/<method>?... call from a page (app.renvitro.RenviTro implements it). */
public interface JsBridgeCall {
    String plugin();

    String method();

    /** A parameter of the call (the last value of the query parameter), or null. */
    String getQueryParameter(String name);
}
