package app.fullscreen

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import app.content.binding.ViewModelDependencies

/**
 * Shows a page's full-screen view (a video, [kind] 2: the web chrome client's) in the activity's
 * full-screen container and takes it away again. Back (BaseMultiContentController.hideFullScreenView) empties the
 * container too; [hide] then only tells the page.
 */
class FullScreenHandler(
    @JvmField val kind: Int,
    @Suppress("UNUSED_PARAMETER") dependencies: ViewModelDependencies?,
    private val container: () -> ViewGroup,
) {
    private var callback: WebChromeClient.CustomViewCallback? = null

    fun show(view: View, callback: WebChromeClient.CustomViewCallback) {
        // A second full-screen view replaces the first, which is told it is hidden.
        this.callback?.onCustomViewHidden()
        this.callback = callback
        val group = container()
        group.removeAllViews()
        group.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        group.visibility = View.VISIBLE
    }

    fun hide() {
        val group = container()
        group.removeAllViews()
        group.visibility = View.GONE
        callback?.onCustomViewHidden()
        callback = null
    }
}
