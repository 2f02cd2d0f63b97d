package welbemex.kurogo.plugin

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** What a native plugin answered: the plugin, whether it succeeded and its data. */
data class PluginResult(val pluginId: String, val success: Boolean, val data: Intent?)

/**
 * Starts native plugins (activities of this app that declare the plugin id as action
 * `<package>.plugin.<id>`) and passes on their results.
 */
class PluginController(context: Context) {
    private val appContext = context.applicationContext

    private val _pluginResults = MutableSharedFlow<PluginResult>(extraBufferCapacity = 16)
    val pluginResults: SharedFlow<PluginResult> = _pluginResults

    /** An intent that starts plugin [pluginId] for [request], or null when no activity has it. */
    fun intentFor(pluginId: String, request: NativeContentRequest): Intent? {
        val intent = Intent(appContext.packageName + ".plugin." + pluginId)
            .setPackage(appContext.packageName)
            .putExtra(EXTRA_URL, request.url)
        return if (intent.resolveActivity(appContext.packageManager) != null) intent else null
    }

    /** Called with the activity result of a plugin. */
    fun deliver(result: PluginResult) {
        _pluginResults.tryEmit(result)
    }

    companion object {
        const val EXTRA_URL = "url"
    }
}
