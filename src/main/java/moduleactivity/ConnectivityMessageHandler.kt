package moduleactivity

import android.view.View
import app.content.ConnectivityMessageBindJob
import app.dependencies.DependenciesHolder
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import welbemex.kurogo.activity.ModuleActivity

/**
 * Shows the connectivity messages of the module activity (kind 0): a message stays on screen
 * until the next one replaces it; null or an empty message removes it, and once the offline
 * message goes the page shown reloads (ConnectivityMessageBindJob).
 */
class ConnectivityMessageHandler(private val activity: ModuleActivity, private val kind: Int) : (Any?) -> Unit {
    private var shown: Snackbar? = null

    override fun invoke(message: Any?) {
        require(kind == 0) { "ConnectivityMessageHandler kind $kind" }
        val offline = shown
        shown?.dismiss()
        shown = null
        val text = message?.toString()
        if (text.isNullOrEmpty()) {
            // Back online after the offline message: the page shown is loaded again.
            if (offline != null) reconnected()
            return
        }
        val root: View = activity.findViewById(android.R.id.content) ?: return
        shown = Snackbar.make(root, text, Snackbar.LENGTH_INDEFINITE).also { it.show() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun reconnected() {
        val connectivity = DependenciesHolder.cachedDependencies.connectivityMessages()
        connectivity.scope.launch { (ConnectivityMessageBindJob(connectivity, null) as suspend (Unit) -> Unit)(Unit) }
    }
}
