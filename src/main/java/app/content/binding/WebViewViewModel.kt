package app.content.binding

import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import app.R
import app.content.ContentSearchMode
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.content.ContentRequest
import app.content.ContentStackManipulation
import app.dependencies.DownloadManager
import app.dependencies.SessionSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import theme.SiteTheme
import webcontent.WebContent

class WebViewViewModel(
    @JvmField
    val scope: CoroutineScope,
    val site: WebContent,
    siteTheme: Flow<SiteTheme>,
    cachedPageUpdates: Flow<PageUpdate>,
    private val updatedContentMessageRequests: Flow<MessageRequest>,
    private val resourceProvider: ResourceProvider,
    private val transientMessageHelper: TransientMessages,
    private val navigator: Navigator,
    val downloadManager: DownloadManager,
    private val stateFactory: ContentStateFactory,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    /**
     * The form without a page-state factory or dispatcher: requests from this web view carry no
     * bridge state, and downloads go only through [downloadManager].
     */
    constructor(
        scope: CoroutineScope,
        site: WebContent,
        siteTheme: Flow<SiteTheme>,
        cachedPageUpdates: Flow<PageUpdate>,
        updatedContentMessageRequests: Flow<MessageRequest>,
        resourceProvider: ResourceProvider,
        transientMessageHelper: TransientMessages,
        navigator: Navigator,
        downloadManager: DownloadManager,
    ) : this(
        scope, site, siteTheme, cachedPageUpdates, updatedContentMessageRequests, resourceProvider,
        transientMessageHelper, navigator, downloadManager, ContentStateFactory { null }, DispatcherProvider { null },
    )

    /**
     * The form the web request setup calls: transient messages go through the app's message
     * helper (text and button), downloads through the container's download manager, and the bridge
     * state comes from [stateSource] when it is a [ContentStateFactory]. The session settings and
     * the accessibility interactor are not needed here.
     */
    constructor(
        scope: CoroutineScope,
        site: WebContent,
        siteTheme: Flow<SiteTheme>,
        cachedPageUpdates: Flow<PageUpdate>,
        updatedContentMessageRequests: Flow<MessageRequest>,
        resourceProvider: ResourceProvider,
        messageHelper: app.messages.TransientMessageHelper,
        navigator: Navigator,
        @Suppress("UNUSED_PARAMETER") sessionSettings: SessionSettings?,
        stateSource: Any?,
        @Suppress("UNUSED_PARAMETER") accessibilityInteractor: app.accessibility.AccessibilityInteractor?,
    ) : this(
        scope, site, siteTheme, cachedPageUpdates, updatedContentMessageRequests, resourceProvider,
        TransientMessages { message -> messageHelper.show(message.text, message.action?.text, message.action?.callback); null },
        navigator,
        containerDownloadManager(),
        stateSource as? ContentStateFactory ?: ContentStateFactory { null },
        DispatcherProvider { null },
    )

    var pendingNavigations = 0

    private var progressDialog: ProgressDialog? = null

    val contentLiveData = MutableLiveData<PageContent>()
    val chromeClientLiveData = MutableLiveData<WebChromeClient>()
    val themeLiveData = siteTheme.asLiveData()
    val toolbarLiveData = MutableLiveData<ToolbarState>()
    val errorLiveData = MutableLiveData<ErrorState>()
    val pageLiveData = contentLiveData.map { it?.state }
    val pageSwitchLiveData = pageLiveData.switchMap { it?.render() }
    val busyLiveData = MutableLiveData<Boolean>()
    @JvmField
    val busy: LiveData<Boolean> = busyLiveData
    val pageUpdateLiveData: LiveData<Event<PageUpdate>>
    val mergedLiveData: MediatorLiveData<Any?>

    init {
        // Only page updates that belong to this site's URL
        val filteredUpdates = cachedPageUpdates
            .filter { (it.pageState.url == site.url || it.pageState.status == site.url) }
        // Each asLiveData collects the filtered flow on its own, so the filter runs once per
        // source.
        pageUpdateLiveData = filteredUpdates.map { Event(it) }.asLiveData()
        val urlLiveData = filteredUpdates.map { it.request.url }.map { Event(it) }.asLiveData()

        // Observers get whichever source changed last: either a page state or an Event holding a
        // URL, so they must check the type.
        val mediator = MediatorLiveData<Any?>()
        mediator.addSource(pageLiveData) { mediator.value = it }
        mediator.addSource(urlLiveData) { mediator.value = it }
        mergedLiveData = mediator
    }

    /**
     * Without replay, scroll requests sent while nothing collects are dropped.
     */
    val scrollToTopSignal = MutableSharedFlow<Unit>()
    val scrollToTopLiveData = scrollToTopSignal.map { Event(it) }.asLiveData()
    val screenVisibleLiveData = MutableLiveData(true)
    val jsBridge = WebViewCallback(this)
    val downloadListener = DownloadListener(this)
    /**
     * With replay 0, a script emitted while nothing collects is lost, not queued.
     */
    val evaluationRequests = MutableSharedFlow<Event<String>>(replay = 0)
    val javaScriptEvaluations = evaluationRequests.asSharedFlow()

    init {
        // The first load starts as soon as the view model is built.
        scope.launch { loadContent() }

        scope.launch {
            updatedContentMessageRequests
                .collect { request ->
                    val action = MessageAction(
                        text = resourceProvider.getString(R.string.reload),
                        callback = { loadContent(request.url) }
                    )
                    val msg = TransientMessage(
                        text = resourceProvider.getString(R.string.content_updated),
                        length = TransientMessageKind.DEFAULT,
                        action = action
                    )
                    // Kept so the next loadContent call can dismiss this message.
                    progressDialog = transientMessageHelper.show(msg)
                }
        }
    }

    fun loadContent(
        location: String? = null,
        contentStackManipulation: ContentStackManipulation = ContentStackManipulation.Default
    ) {
        busyLiveData.value = true
        // Any earlier "content updated" message goes away once a load starts.
        progressDialog?.dismiss()
        // Fall back to the current page, then to the site's own URL
        val url = location ?: normalizeUrl(pageLiveData.value?.url) ?: site.url
        val request = ContentRegistry.find(url)
            ?.let { ContentRequest(it, PageRequest(url), contentStackManipulation, stateFactory(this)) }
        // When the registry has no entry for the URL, no navigation happens.
        if (request != null) navigator(request)
    }

    // The names the binders (ScreenBinder, Java: fields) and the content pipeline read.

    /** The page state a request from this page carries (a bridge call answers through it). */
    fun contentState() = stateFactory(this)

    /** The fetched content this view model shows. */
    @JvmField
    val content: WebContent = site

    /** Identity of the content (its URL). */
    val id: String
        get() = site.url

    /** The content's first page, where "home" goes. */
    val homePage: LiveData<WebContent> = MutableLiveData(site)

    @JvmField
    val pageContent: MutableLiveData<PageContent> = contentLiveData

    @JvmField
    val chromeClient: MutableLiveData<WebChromeClient> = chromeClientLiveData

    @JvmField
    val webChromeClient: MutableLiveData<WebChromeClient> = chromeClientLiveData

    @JvmField
    val webViewClient = MutableLiveData<WebViewClient>()

    /** The JavaScript interface the page talks to (added to the web view as "navigator"). */
    @JvmField
    val navigatorBridge = MutableLiveData<Any?>()

    /** Back, forward and reload of the bound web view; null while no web view is bound. */
    @JvmField
    val navigation = MutableLiveData<WebNavigation?>()

    @JvmField
    val error: LiveData<ErrorState> = errorLiveData

    @JvmField
    val toolbar: LiveData<ToolbarState> = toolbarLiveData

    @JvmField
    val url: LiveData<String?> = pageLiveData.map { it?.url }

    @JvmField
    val theme: LiveData<SiteTheme> = themeLiveData

    @JvmField
    val scrollRequests: LiveData<Event<Unit>> = scrollToTopLiveData

    /** Scroll offset restored when the web view is bound again. */
    @JvmField
    var scrollY = 0

    @JvmField
    val dispatcher: dispatch.Dispatcher? = dispatcherProvider.dispatcher()

    @JvmField
    val requestDownload: (String) -> Unit = { requestDownload(it) }

    @JvmField
    val busyState: MutableLiveData<Boolean> = busyLiveData

    /** Navigations started and not finished yet (kept across view models of one pipeline). */
    var pendingCount: Int
        get() = pendingNavigations
        set(value) {
            pendingNavigations = value
        }

    /** Loads [url]; the search mode does not change how a web page loads. */
    @Suppress("UNUSED_PARAMETER")
    fun loadUrl(url: String, searchMode: ContentSearchMode) {
        loadContent(url)
    }

    companion object {
        /** Java form of `vm.loadContent(url)` with default arguments (bit 1 of [mask]: default manipulation). */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun reload(viewModel: WebViewViewModel, url: String?, mask: Int) {
            viewModel.loadContent(if (mask and 1 != 0) null else url)
        }
    }

    fun scrollToTop() {
        scope.launch { scrollToTopJob() }
    }

    fun evaluateJavaScript(script: String) {
        scope.launch { scriptEvaluationJob(script) }
    }

    fun requestDownload(url: String) {
        scope.launch { downloadRequestJob(url) }
    }

    /**
     * Equality depends only on site, so two view models for one site count as equal whatever their
     * state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WebViewViewModel

        if (site != other.site) return false

        return true
    }

    /**
     * Matches equals by hashing the site alone.
     */
    override fun hashCode(): Int {
        return site.hashCode()
    }
}

/** The app container's download manager. */
private fun containerDownloadManager(): DownloadManager = ContainerDownloadManager.get()
