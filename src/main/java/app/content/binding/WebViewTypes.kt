package app.content.binding

import android.webkit.DownloadListener as WebDownloadListener
import androidx.lifecycle.LiveData
import app.renvitro.RenviTro
import content.kgobridge.actions.ContentState
import navigation.NavigationTarget
import urls.KgoUrlCreator

/** A "content updated" notice for one URL. */
typealias MessageRequest = app.cache.UpdatedContentMessageRequest

typealias ResourceProvider = app.resources.ResourceProvider

/** A newer cached version of a page. */
typealias PageUpdate = app.cache.CachedPageUpdate

/** Back, forward and reload of the web view showing the content. */
interface WebNavigation {
    fun goBack()
    fun goForward()
    fun reload()
}

/** Opens a content request (the pipeline's navigation). */
fun interface Navigator {
    operator fun invoke(request: app.content.ContentRequest)
}

/** The page state a request from this web view carries (the bridge's content state). */
fun interface ContentStateFactory {
    operator fun invoke(viewModel: WebViewViewModel): ContentState?
}

/** Dispatchers for work the web view model starts; null entries run in the view model's scope. */
fun interface DispatcherProvider {
    fun dispatcher(): dispatch.Dispatcher?
}

/** A shown transient message that can be taken away again. */
fun interface ProgressDialog {
    fun dismiss()
}

/** Shows transient messages (snackbars). */
fun interface TransientMessages {
    fun show(message: TransientMessage): ProgressDialog?
}

enum class TransientMessageKind { SHORT, DEFAULT, INDEFINITE }

/** The message's button: its label and what a press does. */
class MessageAction(val text: String, val callback: () -> Unit)

class TransientMessage(val text: String, val length: TransientMessageKind, val action: MessageAction?)

/** A page of content: its state (URL and rendering). */
interface PageContent {
    val state: State

    interface State {
        val url: String?

        /** Live output of rendering the page (null when it renders nothing of its own). */
        fun render(): LiveData<*>?
    }
}

/** The toolbar the page asks for. */
data class ToolbarState(val title: String?, val visible: Boolean)

/** An error shown over the page; [retry] loads again. */
data class ErrorState(val message: String?, val retry: (() -> Unit)?)

/** A value handled once: [getContentIfNotHandled] returns it the first time only. */
class Event<out T>(private val content: T) {
    private var handled = false

    fun getContentIfNotHandled(): T? = if (handled) null else { handled = true; content }

    fun peekContent(): T = content
}

/** Finds the content (the app URL) registered for a URL string; null when it cannot be handled. */
object ContentRegistry {
    fun find(url: String): RenviTro? = KgoUrlCreator.create(url)
}

/** How a page request is presented: the address stands as the title until the page has one. */
@Suppress("FunctionName")
fun PageRequest(url: String): NavigationTarget = NavigationTarget(url)

/** A URL without surrounding blanks and without its fragment; null for a missing or blank URL. */
fun normalizeUrl(url: String?): String? {
    val trimmed = url?.trim()
    if (trimmed.isNullOrEmpty()) return null
    return trimmed.substringBefore('#').ifEmpty { null }
}

/** The web view's download listener: every download goes to the view model. */
class DownloadListener(private val viewModel: WebViewViewModel) : WebDownloadListener {
    override fun onDownloadStart(url: String, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        viewModel.requestDownload(url)
    }
}

/**
 * Downloads [url] as a download link is: through the container's download handler, which enqueues
 * it with this download manager and tells the user.
 */
internal fun app.dependencies.DownloadManager.download(url: String): Boolean =
    (app.dependencies.DependenciesHolder.cachedDependencies.contentDownloadHandler.value as app.content.ContentDownloadHandler)
        .startDownload(app.content.ContentRequest(url))
