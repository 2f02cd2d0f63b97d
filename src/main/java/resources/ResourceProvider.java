package resources;

/** Strings from the app's resources, by resource id. */
public interface ResourceProvider {
    String getString(int id);
}
