package welbemex.kurogo.content

import android.content.Context
import app.content.ContentDownloadHandler
import app.dependencies.DependenciesHolder

/** Downloads the file a request points to, with the container's download handler (it tells the user). */
class ContentDownloader(@Suppress("UNUSED_PARAMETER") context: Context) {

    /** True when the download was started. */
    fun startDownload(request: WebContentRequest): Boolean =
        (DependenciesHolder.cachedDependencies.contentDownloadHandler.value as ContentDownloadHandler).startDownload(request)
}
