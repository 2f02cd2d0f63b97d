/*
 * Handles content requests whose URL carries a plugin id. On the main thread within the given
 * scope, it gets the current activity from the suspending activity source and looks up the plugin.
 * It then starts the plugin's activity, or opens the URL in an external browser when no plugin
 * matches. handle reports the request as handled right away, before any of this runs.
 */
package app.renvitro

import android.app.Activity
import app.content.ContentRequest
import app.handler.ContentRequestHandler
import app.result.HandlingResult
import browser.ExternalBrowser
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import plugin.Plugin
import timber.log.Timber
import tracing.Tracer

/**
 * Opens plugin URLs (`_renvitro_plugin=<id>`) in the plugin's native activity, started from the
 * activity in front ([activitySource], a suspend `() -> Activity` such as PluginSource::load).
 * A plugin the app does not have is opened in the browser instead.
 */
class PluginRenviTroContentRequestHandler(
    private val coroutineScope: CoroutineScope,
    private val activitySource: (Continuation<Any?>) -> Any?,
) : ContentRequestHandler {

    override fun canHandle(contentRequest: ContentRequest): Boolean {
        val result = contentRequest.renviTro.pluginId != null
        Timber.d("canHandleContentRequest: $result")
        return result
    }

    override fun handle(contentRequest: ContentRequest): HandlingResult {
        Tracer.trace(this, contentRequest)
        val pluginId = contentRequest.renviTro.pluginId
            ?: return HandlingResult.NotHandled(contentRequest)
        coroutineScope.launch(Dispatchers.Main) {
            val activity = currentActivity()
            val plugin = Plugin.find(activity, pluginId)
            if (plugin == null) {
                Timber.w("No plugin %s, opening %s in the browser", pluginId, contentRequest.renviTro)
                ExternalBrowser.open(activity, contentRequest.renviTro.url)
            } else {
                launchPluginActivity(this@PluginRenviTroContentRequestHandler, plugin, contentRequest)
            }
        }
        return HandlingResult.handled()
    }

    /**
     * The activity source receives the raw continuation and may return the activity at once or
     * suspend and resume later. The result is cast to Activity.
     */
    private suspend fun currentActivity(): Activity =
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            @Suppress("UNCHECKED_CAST")
            activitySource(continuation as Continuation<Any?>)
        } as Activity

    companion object {
        /** Starts [plugin]'s activity for [request] from the activity in front, on the main thread. */
        @JvmStatic
        suspend fun launchPluginActivity(
            handler: PluginRenviTroContentRequestHandler,
            plugin: Plugin,
            request: ContentRequest,
        ) {
            // The activity is requested again here, so it can differ from the one used for the
            // plugin lookup if another activity came to the front in between.
            val activity = handler.currentActivity()
            // startActivity runs on the main thread even when launchPluginActivity is called from
            // another dispatcher.
            withContext(Dispatchers.Main) {
                activity.startActivity(plugin.intentFor(request))
            }
        }
    }
}
