package app.web

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import app.content.PipelineNavigator

/**
 * The JavaScript interface a page gets as "navigator": `navigator.goBack()` goes back one page in
 * the tab (the tab's page stack). Calls arrive on the web view's JavaScript thread and are run on
 * the main thread.
 */
class NavigatorBridge(private val navigator: PipelineNavigator?) {
    private val mainHandler = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun goBack() {
        val target = navigator ?: return
        mainHandler.post { target.handleBack() }
    }
}
