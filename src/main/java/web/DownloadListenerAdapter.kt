package web

import android.webkit.DownloadListener

/** A web view download listener that hands each download URL to [requestDownload]. */
class DownloadListenerAdapter(private val requestDownload: (String) -> Unit) : DownloadListener {
    override fun onDownloadStart(url: String, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        requestDownload(url)
    }
}
