package moduleactivity

import androidx.activity.OnBackPressedCallback
import welbemex.kurogo.activity.ModuleActivity

/**
 * Back press of the module activity (kind 0): the content goes back a page when it can;
 * otherwise the press is passed on with this callback off, so the activity finishes.
 */
class BackPressHandler(private val activity: ModuleActivity, private val kind: Int) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        require(kind == 0) { "BackPressHandler kind $kind" }
        if (activity.container().contentNavigator.handleBack()) return
        callback.isEnabled = false
        activity.onBackPressedDispatcher.onBackPressed()
        callback.isEnabled = true
    }
}
