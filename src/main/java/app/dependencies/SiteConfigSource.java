package app.dependencies;

/**
 * The site configuration (theme) the navigation menu is drawn with, as a flow.
 */
public interface SiteConfigSource extends kotlinx.coroutines.flow.Flow<Object> {
}
