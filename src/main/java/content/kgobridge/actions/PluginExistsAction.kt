package content.kgobridge.actions

import androidx.appcompat.app.AppCompatActivity
import content.kgourl.JsBridgeCall
import org.json.JSONObject
import plugin.Plugin

/** plugin_exists: whether the app has the native plugin the call names (`id`). */
class PluginExistsAction(call: JsBridgeCall, activity: AppCompatActivity, state: ContentState) :
    ContentAction(call, activity, state) {

    override suspend fun handle() {
        val id = param("id") ?: param("plugin")
        respond(JSONObject().put("exists", id != null && Plugin.find(activity, id) != null))
    }
}
