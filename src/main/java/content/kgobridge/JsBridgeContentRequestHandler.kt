/*
 * Handles kgobridge content requests by launching a coroutine that fetches the activity, builds a
 * ContentAction chosen from the call's plugin and method, and runs that action on the main
 * dispatcher. canHandle admits a request only when it is a kgobridge call with a non-null
 * contentState, which handleContentRequest then relies on with a non-null assertion. A geolocation
 * action gets the location provider assigned after it is built, before it is handled.
 */
package content.kgobridge

import app.content.ContentRequest
import content.kgobridge.actions.AlertAction
import content.kgobridge.actions.CalendarAddAction
import content.kgobridge.actions.ContentAction
import content.kgobridge.actions.ContentState
import content.kgobridge.actions.GenericAction
import content.kgobridge.actions.GeolocationAction
import content.kgobridge.actions.PeopleAddAction
import content.kgobridge.actions.PluginAction
import content.kgobridge.actions.PluginExistsAction
import content.kgobridge.actions.ShareAction
import content.kgourl.JsBridgeCall
import content.pipeline.ContentRequestResult
import content.requesthandler.ContentRequestHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import location.LocationProvider

import timber.log.Timber

import tracing.Tracer


import androidx.appcompat.app.AppCompatActivity

class JavaScriptKgoBridgeContentRequestHandler(
    private val coroutineScope: CoroutineScope,
    private val locationProvider: LocationProvider,
    private val activityProvider: suspend () -> AppCompatActivity,
) : ContentRequestHandler {

    /**
     * Callers must check this before handleContentRequest, since only this check guarantees the
     * contentState that the coroutine dereferences.
     */
    override fun canHandle(contentRequest: ContentRequest): Boolean {
        val canHandle = KgoBridgeChecks.isKgoBridge(this, contentRequest) && contentRequest.contentState != null
        Timber.d(
            "canHandleContentRequest: $canHandle"
        )
        return canHandle
    }

    override fun handleContentRequest(contentRequest: ContentRequest): ContentRequestResult {
        Tracer.trace(this, contentRequest)
        // Handled is returned before this runs, so failures in the activity lookup or the action
        // never reach the caller.
        coroutineScope.launch {
            val jsBridgeCall = contentRequest.renviTro
            val activity = activityProvider()
            // A null state here throws inside the launched coroutine, after Handled has already
            // been returned.
            val contentState = contentRequest.contentState!!

            val contentAction = createJsAction(
                jsBridge = jsBridgeCall,
                activity = activity,
                state = contentState
            )

            // The provider is a settable property rather than a constructor argument, so it has to
            // be assigned here, before handle is called below.
            if (contentAction is GeolocationAction) {
                contentAction.locationProvider = locationProvider
            }

            // Only handle runs on the main dispatcher; the activity lookup and action creation stay
            // on the scope's dispatcher.
            withContext(Dispatchers.Main) {
                contentAction.handle()
            }
        }
        return ContentRequestResult.Handled
    }

    /**
     * Chooses the action by plugin first; for dialog, people and calendar, the method then narrows
     * it, and any unmatched plugin or method falls back to GenericAction.
     */
    private fun createJsAction(
        jsBridge: JsBridgeCall,
        activity: AppCompatActivity,
        state: ContentState,
    ): ContentAction {
        return when (jsBridge.plugin()) {
            "dialog" -> {
                // For example, plugin "dialog" with method "/share" yields ShareAction, while
                // "dialog" with "/confirm" yields GenericAction.
                when (jsBridge.method()) {
                    "/alert", "/action" -> AlertAction(jsBridge, activity, state)
                    "/share" -> ShareAction(jsBridge, activity, state)
                    else -> GenericAction(jsBridge, activity, state)
                }
            }

            "people" -> {
                when (jsBridge.method()) {
                    "/add" -> PeopleAddAction(jsBridge, activity, state)
                    else -> GenericAction(jsBridge, activity, state)
                }
            }

            "calendar" -> {
                when (jsBridge.method()) {
                    "/add" -> CalendarAddAction(jsBridge, activity, state)
                    else -> GenericAction(jsBridge, activity, state)
                }
            }

            "plugin_exists" -> PluginExistsAction(jsBridge, activity, state)
            "plugin" -> PluginAction(jsBridge, activity, state)
            "geolocation" -> GeolocationAction(jsBridge, activity, state)
            else -> GenericAction(jsBridge, activity, state)
        }
    }
}
