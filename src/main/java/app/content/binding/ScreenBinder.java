/*
 * Binds a web-content layout to its WebViewViewModel. Pull-to-refresh is on only when the
 * content's site allows it, and any initial content is loaded straight into the web view as data
 * with its base URL. The web view's settings are fixed here. Flows for page content, clients,
 * errors, toolbar, URL, theme and scroll requests are observed into the binding, web view events
 * flow back to the view model, and the web view becomes the navigation target of the control bar.
 */
package app.content.binding;

import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModel;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.auth.UserAgent;
import binder.FlowCollectors;
import binder.ViewBinder;
import binder.WebViewEventProducer;
import databinding.WebContentBinding;
import dispatch.Dispatcher;
import site.Site;
import web.DownloadListenerAdapter;
import webcontent.WebContent;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class ScreenBinder implements ViewBinder {
    @Override
    public void bind(CoroutineScope coroutineScope, ViewBinding binding, ViewModel viewModel) {
        final WebContentBinding localBinding = (WebContentBinding) binding;
        final WebViewViewModel localViewModel = (WebViewViewModel) viewModel;
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(localBinding, "binding");
        Intrinsics.checkNotNullParameter(localViewModel, "viewModel");
        SwipeRefreshLayout swipeRefreshLayout = localBinding.refreshLayout;
        Site site = localViewModel.content != null ? localViewModel.content.site : null;
        // No content or no site leaves refresh disabled.
        swipeRefreshLayout.setEnabled(site != null ? site.swipeToRefresh : false);
        // A pull on the refresh layout is handed to the view model through SwipeRefreshHandler.
        localBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshHandler(localViewModel));
        FlowCollectors.observe(localViewModel.busy, coroutineScope, new BusyContinuation(localBinding, null));
        WebView webView = localBinding.webView;
        WebContent content = localViewModel.content;
        if (content != null) {
            String baseUrl = content.baseUrl;
            // Null data loads as an empty string, and the base URL also serves as the history URL
            // for this entry.
            webView.loadDataWithBaseURL(baseUrl, content.data == null ? "" : content.data, content.mimeType, content.encoding, baseUrl);
        }
        FlowCollectors.observe(localViewModel.pageContent, coroutineScope, new ContentContinuation(localBinding, null));
        FlowCollectors.observe(localViewModel.chromeClient, coroutineScope, new ChromeClientContinuation(localBinding, null));
        FlowCollectors.observe(localViewModel.webViewClient, coroutineScope, new WebViewClientContinuation(localBinding, null));
        FlowCollectors.observe(localViewModel.navigatorBridge, coroutineScope, new NavigatorBridgeContinuation(localBinding, null));
        // Back, forward and reload of the control bar act on this web view while it is bound.
        localViewModel.navigation.setValue(new WebViewNavigation(localBinding.webView));
        final WebSettings webSettings = localBinding.webView.getSettings();
        webSettings.setGeolocationEnabled(true);
        webSettings.setMediaPlaybackRequiresUserGesture(true);

        webSettings.setBlockNetworkImage(false);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setNeedInitialFocus(true);
        webSettings.setSupportMultipleWindows(false);

        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        // Together with overview mode, a wide viewport zooms a page out to fit when its layout is
        // wider than the screen.
        webSettings.setUseWideViewPort(true);

        // Security
        webSettings.setAllowContentAccess(false);
        webSettings.setAllowFileAccess(false);

        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Compatibility mode lets a secure page load some insecure subresources, as the platform
        // decides.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setUserAgentString(UserAgent.userAgent());
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom works through the built-in controls while the on-screen zoom buttons stay
        // hidden.
        webSettings.setDisplayZoomControls(false);

        localBinding.webView.setDownloadListener(new DownloadListenerAdapter(localViewModel.requestDownload));

        FlowCollectors.observe(localViewModel.error, coroutineScope, new ErrorContinuation(localBinding, null));
        FlowCollectors.observe(localViewModel.toolbar, coroutineScope, new ToolbarContinuation(localBinding, null));
        FlowCollectors.observe(localViewModel.url, coroutineScope, new UrlContinuation(localBinding, null));
        FlowCollectors.observe(localViewModel.theme, coroutineScope, new ThemeContinuation(localBinding, null));
        FlowCollectors.observe(localViewModel.scrollRequests, coroutineScope, new ScrollContinuation(localBinding, null));

        // Applies the vertical offset held in the view model to the freshly bound web view.
        localBinding.webView.setScrollY(localViewModel.scrollY);

        // callbackFlow turns web view events into a flow for as long as it is collected, and each
        // event goes to the view model through JsBridgeContinuation.
        FlowCollectors.collect(FlowKt.callbackFlow(new WebViewEventProducer(localBinding.webView, null)), coroutineScope, new JsBridgeContinuation(localViewModel, null));
        // filterNotNull drops empty page states, and collectLatest cancels work on a page once a
        // newer one arrives.
        FlowCollectors.collectLatest(FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(localViewModel.pageContent)), coroutineScope, new CurrentPageContinuation(localViewModel, coroutineScope, localBinding, null));
        Dispatcher dispatcher = localViewModel.dispatcher;
        // Downloads are collected only when both the dispatcher and its download flow exist, and a
        // repeated download state is handled only once.
        if (dispatcher != null) {
            Dispatcher.DownloadFlow downloads = dispatcher.downloads;
            if (downloads != null) {
                FlowCollectors.collectLatest(FlowKt.distinctUntilChanged(downloads), coroutineScope, new DownloadContinuation(localBinding, coroutineScope, null));
            }
        }
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
