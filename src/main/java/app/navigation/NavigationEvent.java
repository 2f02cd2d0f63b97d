package app.navigation;

/** Something the user asked to open from a menu. */
public interface NavigationEvent {
}
