package welbemex.kurogo.content

import android.content.Context
import android.webkit.URLUtil
import timber.log.Timber

/** Downloads the file a request points to, through the download manager. */
class ContentDownloader(context: Context) {
    private val downloads = DownloadManager(context)

    /** True when the download was started. */
    fun startDownload(request: WebContentRequest): Boolean {
        val url = request.renviTro.toWebUrl() ?: return false
        val fileName = URLUtil.guessFileName(url, null, null)
        val id = downloads.enqueue(url, fileName)
        Timber.d("Download of %s: %s", url, id)
        return id != null
    }
}
