package plugin

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.content.ContentRequest

/**
 * A native screen of the app that takes plugin URLs (`_renvitro_plugin=<id>`): an activity of the
 * app's package with the intent action [ACTION_PREFIX] + id in its manifest.
 */
class Plugin(
    @JvmField val id: String,
    @JvmField val component: ComponentName,
) {
    /** Starts the plugin's activity with the request URL as data. */
    fun intentFor(request: ContentRequest): Intent =
        Intent(ACTION_PREFIX + id, request.renviTro.toUri()).setComponent(component)

    override fun toString(): String = "Plugin(id=$id, component=${component.flattenToShortString()})"

    companion object {
        const val ACTION_PREFIX = "welbemex.kurogo.plugin."

        /** Null when the app has no activity for the plugin id. */
        @JvmStatic
        fun find(context: Context, id: String): Plugin? {
            val intent = Intent(ACTION_PREFIX + id).setPackage(context.packageName)
            val activity = context.packageManager.resolveActivity(intent, 0)?.activityInfo ?: return null
            return Plugin(id, ComponentName(activity.packageName, activity.name))
        }
    }
}
