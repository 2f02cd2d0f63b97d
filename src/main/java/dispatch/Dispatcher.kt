package dispatch

import kotlinx.coroutines.flow.Flow

/** Work a page hands to the app; [downloads] are the URLs to download (null: none are sent). */
class Dispatcher(@JvmField val downloads: DownloadFlow?) {

    /** The download URLs, in the order the page asked for them. */
    class DownloadFlow(urls: Flow<String>) : Flow<String> by urls
}
