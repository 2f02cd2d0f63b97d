package app.dependencies

import app.content.ContentRequest
import kotlinx.coroutines.flow.Flow

/**
 * The two collaborators the messaging locator gets from the container.
 */
interface AppComponent {
    /** Emits once the messaging settings are known (requests to open messaging). */
    interface Settings : Flow<Any?>

    /** Shows a content request, on the given tab when the index is not null. */
    interface DataSource {
        fun handle(index: Int?, request: ContentRequest)
    }
}
