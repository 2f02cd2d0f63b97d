package app.content.web

import android.view.View
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.fullscreen.FullScreenHandler
import app.resources.ResourceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The chrome client of a web content page: its JavaScript dialogs are published on
 * [dialogRequests] and shown by [dialogPresenter] (in [scope], the page's scope); its full-screen
 * views (videos) go to [fullScreenHandler].
 */
class ContentWebChromeClient(
    private val scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") resourceProvider: ResourceProvider?,
    private val dialogPresenter: WebDialogPresenter,
    private val dialogRequests: MutableSharedFlow<WebDialog>,
    private val fullScreenHandler: FullScreenHandler,
) : WebChromeClient() {

    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult): Boolean =
        open(WebDialog(this, WebDialog.Kind.ALERT, message, null, result))

    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult): Boolean =
        open(WebDialog(this, WebDialog.Kind.CONFIRM, message, null, result))

    override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult): Boolean =
        open(WebDialog(this, WebDialog.Kind.PROMPT, message, defaultValue, result))

    /** True: the dialog is ours to answer (the web view waits for [WebDialog.result]). */
    private fun open(dialog: WebDialog): Boolean {
        scope.launch {
            dialogRequests.emit(dialog)
            dialogPresenter.present(dialog)
        }
        return true
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        fullScreenHandler.show(view, callback)
    }

    override fun onHideCustomView() {
        fullScreenHandler.hide()
    }
}
