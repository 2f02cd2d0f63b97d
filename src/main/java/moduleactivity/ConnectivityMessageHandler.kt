package moduleactivity

import android.view.View
import com.google.android.material.snackbar.Snackbar
import welbemex.kurogo.activity.ModuleActivity

/**
 * Shows the connectivity messages of the module activity (kind 0): a message stays on screen
 * until the next one replaces it; null or an empty message removes it.
 */
class ConnectivityMessageHandler(private val activity: ModuleActivity, private val kind: Int) : (Any?) -> Unit {
    private var shown: Snackbar? = null

    override fun invoke(message: Any?) {
        require(kind == 0) { "ConnectivityMessageHandler kind $kind" }
        shown?.dismiss()
        shown = null
        val text = message?.toString()
        if (text.isNullOrEmpty()) return
        val root: View = activity.findViewById(android.R.id.content) ?: return
        shown = Snackbar.make(root, text, Snackbar.LENGTH_INDEFINITE).also { it.show() }
    }
}
