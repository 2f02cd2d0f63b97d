package welbemex.kurogo.plugin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import timber.log.Timber

/**
 * Acts on plugin results on the main thread: a URL a successful plugin returns (extra `url`) is
 * passed on to be opened; failures are logged.
 */
class PluginResultHandler(parent: CoroutineScope) {
    /** Its own scope, a child of [parent]'s context, so it can be cancelled alone. */
    val scope: CoroutineScope = CoroutineScope(parent.coroutineContext + SupervisorJob() + Dispatchers.Main)

    private val _urlsToOpen = MutableSharedFlow<String>(extraBufferCapacity = 16)
    val urlsToOpen: SharedFlow<String> = _urlsToOpen

    fun handle(result: PluginResult) {
        if (!result.success) {
            Timber.w("Plugin %s failed", result.pluginId)
            return
        }
        val url = result.data?.getStringExtra(PluginController.EXTRA_URL)
        if (url != null) _urlsToOpen.tryEmit(url)
    }
}
