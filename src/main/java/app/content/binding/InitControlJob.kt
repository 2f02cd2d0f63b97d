/*
 * Turns the control model's event stream into browser actions. run collects every event with
 * InitControlCollector, which reads the view model's current navigation and home page when each
 * event arrives. run stays suspended for as long as the event flow keeps emitting.
 */
package app.content.binding

import app.content.navigation.NoOpNavigation
import kotlinx.coroutines.flow.FlowCollector

class InitControlJob(val controlModel: ControlModel, val viewModel: WebViewViewModel, val urlHandler: ViewModelDependencies) {
    class InitControlCollector(val viewModel: WebViewViewModel, val urlHandler: ViewModelDependencies): FlowCollector<ControlEvent> {
        override suspend fun emit(value: ControlEvent) {
            // Falls back to a navigation that does nothing when none is set.
            val navigation = viewModel.navigation.value ?: NoOpNavigation
            when (value) {
                ControlEvent.BACK -> navigation.goBack()
                ControlEvent.NEXT -> navigation.goForward()
                // HOME does nothing when no home page or home page URL is set.
                ControlEvent.HOME -> viewModel.homePage.value?.url?.let { url -> urlHandler.openUrl(url) }
                ControlEvent.RELOAD -> navigation.reload()
            }
        }
    }

    suspend fun run() {
        controlModel.events.collect(InitControlCollector(viewModel, urlHandler))
    }
}
