/*
 * Builds the web content screen for one pipeline. It loads web content on the IO dispatcher and
 * wraps it in a WebViewViewModel wired to shared dependencies. It then attaches clients and a
 * navigator bridge, and publishes the model to the holder and the screen's results. Control,
 * toolbar and page-show jobs are launched along the way.
 */
package app.content

import android.view.ViewGroup
import app.api.PipelineAction
import app.callbacks.ScopedCallback
import app.content.binding.ControlModel
import app.content.binding.InitControlJob
import app.content.binding.NavigationHandler
import app.content.binding.PageLoadHandler
import app.content.binding.PipelineEventHandler
import app.content.binding.ScreenViewModel
import app.content.binding.ScriptEvaluationJob
import app.content.binding.ToolbarUpdateJob
import app.content.binding.WebContentViewModel
import app.content.binding.WebViewViewModel
import app.content.web.ContentWebChromeClient
import app.content.web.ContentWebViewClient
import app.fullscreen.FullScreenHandler
import app.web.NavigatorBridge
import app.content.TabPipeline as ContentPipeline
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WebRequestSetup(
        private val viewModel: ScreenViewModel,
        private val runner: ContentRequestRunner,
        private val dataSource: DataSource,
        private val pipelineHolder: PipelineHolder,
        private val pipeline: ContentPipeline,
        private val contentRequest: ContentRequest,
        private val isActive: (ContentPipeline) -> Boolean,
        private val updateToolbar: suspend (String) -> Unit,
        private val getFullScreenViewContainer: () -> ViewGroup
) {

    suspend fun setUp(scope: CoroutineScope) {
        val results = viewModel.results
        val dependencies = runner.dependencies
        val errorHandler = runner.errorHandler

        // fetchWebContent runs on Dispatchers.IO, and setUp suspends here, so nothing below is
        // built until the content arrives.
        val webContentData = withContext(Dispatchers.IO) {
            dataSource.fetchWebContent(errorHandler)
        }

        val screenScope = pipelineHolder.scope
        val contentUrl = contentRequest.contentRenviTro
        val navigator = pipeline.navigator
        val theme = dependencies.siteTheme

        // The control model's flow is derived from the site theme, and InitControlJob and
        // ToolbarUpdateJob both receive this same instance.
        val controlModel = ControlModel(MappedFlow(theme, 1))

        val webViewModel =
                WebViewViewModel(
                        screenScope,
                        webContentData,
                        theme,
                        dependencies.cachedPageUpdates,
                        dependencies.updatedContentMessageRequests,
                        dependencies.resourceProvider,
                        dependencies.transientMessageHelper,
                        PipelineEventHandler(dependencies, pipeline),
                        dependencies.sessionSettings,
                        ScopedCallback(1, dependencies, screenScope),
                        dependencies.accessibilityInteractor
                )

        // This job is launched in the dependencies' scope, not the screen scope, so its lifetime
        // follows that scope rather than the web view model's.
        dependencies.scope.launch { InitControlJob(controlModel, webViewModel, dependencies).run() }

        // Page loads and navigation go through handlers bound to this view model and pipeline,
        // alongside the pipeline's navigator.
        webViewModel.webViewClient.value =
                ContentWebViewClient(
                        navigator,
                        PageLoadHandler(dependencies, screenScope, webViewModel, 0),
                        NavigationHandler(webViewModel, dependencies, pipeline),
                        PipelineAction(pipeline, 2),
                        dependencies.accessibilityInteractor
                )

        // The chrome client runs in the web view model's scope and enters full screen through the
        // container that getFullScreenViewContainer supplies.
        webViewModel.webChromeClient.value =
                ContentWebChromeClient(
                        webViewModel.scope,
                        dependencies.resourceProvider,
                        dependencies.dialogPresenter,
                        dependencies.dialogRequests,
                        FullScreenHandler(2, dependencies, getFullScreenViewContainer)
                )

        webViewModel.navigatorBridge.value = NavigatorBridge(navigator)

        // This job runs in the web view model's scope with the same controlModel that
        // InitControlJob receives.
        webViewModel.scope.launch {
            ToolbarUpdateJob(webViewModel, isActive, pipeline, updateToolbar, controlModel).run()
        }

        // Preserve pendingCount from previous viewModel if it exists
        pipelineHolder.viewModel?.webModel?.let { previousModel ->
            webViewModel.pendingCount = previousModel.pendingCount
        }

        // Replacing the holder's model has to come after pendingCount is copied from the previous
        // model, because this assignment discards that model.
        pipelineHolder.viewModel =
                WebContentViewModel(webViewModel, controlModel, contentUrl)

        // The page-show script is queued only when this pipeline is currently active, and inactive
        // pipelines skip it.
        if (isActive(pipeline)) {
            webViewModel.scope.launch {
                ScriptEvaluationJob(
                        webViewModel,
                        "window.kgoDeferred.add(\n    function () {\n        window.kurogo.triggerPageShow();\n    }\n); "
                ).run()
            }
        }

        // Publishing last means observers of results see a fully wired model, including its
        // clients and bridge.
        results.value = pipelineHolder.viewModel
    }
}
