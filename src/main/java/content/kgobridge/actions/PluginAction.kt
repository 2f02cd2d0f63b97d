/*
 * Starts the native plugin named by the call's id (or its plugin parameter), passing an optional
 * url as the intent data. It answers with an error when no plugin matches.
 */
package content.kgobridge.actions

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import content.kgourl.JsBridgeCall
import plugin.Plugin

/** plugin: opens the native plugin the call names (`id`), passing its `url` as data. */
class PluginAction(call: JsBridgeCall, activity: AppCompatActivity, state: ContentState) :
    ContentAction(call, activity, state) {

    override suspend fun handle() {
        // id takes priority over plugin. When both are absent the lookup is skipped and the error
        // reads "no plugin null".
        val id = param("id") ?: param("plugin")
        val plugin = id?.let { Plugin.find(activity, it) }
        if (plugin == null) {
            respondError("no plugin $id")
            return
        }
        // The action string is Plugin.ACTION_PREFIX followed by the plugin id, and the component
        // makes the intent explicit.
        val intent = Intent(Plugin.ACTION_PREFIX + plugin.id).setComponent(plugin.component)
        param("url")?.let { intent.data = Uri.parse(it) }
        activity.startActivity(intent)
        respondSuccess()
    }
}
