package app.api;

/** The load state of a stored JSON response; {@link LoadedJson} holds a loaded one. */
public abstract class JsonLoadState<T> {
}
