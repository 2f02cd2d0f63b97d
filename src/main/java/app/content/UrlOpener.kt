package app.content

import android.content.Context
import browser.ExternalBrowser

/** Opens a URL outside the app (browser or the app registered for it). */
class UrlOpener(private val context: Context) {
    fun open(url: String) {
        ExternalBrowser.open(context, url)
    }
}
