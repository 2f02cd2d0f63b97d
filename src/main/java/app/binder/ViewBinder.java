package app.binder;

/**
 * The binders of the app.* packages; the same contract as {@link binder.ViewBinder}, so the
 * registry hands out either kind.
 */
public interface ViewBinder extends binder.ViewBinder {
}
