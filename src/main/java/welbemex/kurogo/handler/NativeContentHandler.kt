package welbemex.kurogo.handler

import android.app.Activity
import app.dependencies.DependenciesHolder
import app.inject.PluginSource
import app.renvitro.NativeUrlContentRequestHandler
import app.urlscheme.PluginHttpUrlSchemeContentRequestHandler
import app.urlscheme.RequestInterceptorRef
import content.requesthandler.CompositeContentRequestHandler
import handler.PluginContentRequestHandler
import inject.SessionProvider
import kotlinx.coroutines.CoroutineScope
import plugin.Plugin
import session.Session
import welbemex.kurogo.content.WebContentRequest
import welbemex.kurogo.pipeline.ContentHandler

/**
 * Links a native plugin shows (`_renvitro_type=native`, `_renvitro_plugin`): the app's native and
 * plugin handlers, which start the plugin's screen from the activity in front (or fall back to the
 * browser). Native content needs a plugin screen in front: the session is the front activity
 * when it is one (its intent names the plugin and the URL it shows).
 */
class NativeContentHandler(
    scope: CoroutineScope,
    getActivity: suspend () -> Activity,
    @Suppress("UNUSED_PARAMETER") requestNativeContent: suspend (WebContentRequest) -> Unit,
    activitySource: RequestInterceptorRef = RequestInterceptorRef(
        1, PluginSource { getActivity() }, PluginSource::class.java, "load", "load(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0,
    ),
) : ContentHandler by CompositeContentRequestHandler(
    listOf(
        NativeUrlContentRequestHandler(PluginContentRequestHandler(scope, activitySource)) {
            DependenciesHolder.cachedDependencies.getActivityMonitor().currentActivity.value?.intent
                ?.takeIf { it.action.orEmpty().startsWith(Plugin.ACTION_PREFIX) }
                ?.let { Session(it.action!!.removePrefix(Plugin.ACTION_PREFIX), it.dataString) }
        },
        PluginHttpUrlSchemeContentRequestHandler(scope, activitySource, null),
    ),
)
