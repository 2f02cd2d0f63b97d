package app.api;

/** A menu as the navigation menu's data flow carries it; {@link NavigationMenu} holds it. */
public abstract class MenuData {
}
