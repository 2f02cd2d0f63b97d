package content.kgourl;

/** A kgobridge://page/statechange?... call from a page (app.renvitro.RenviTro implements it). */
public interface PageStateChange extends JsBridgeCall {
    String getUrl();
}
