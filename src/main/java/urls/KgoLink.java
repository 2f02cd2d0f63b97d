package urls;

/** A link of a menu (another name of app.renvitro.RenviTro, which implements it). */
public interface KgoLink extends KgoUrl {
}
