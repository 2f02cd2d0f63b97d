package app.login

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.content.ContentRequest
import app.events.EventBus
import app.location.LocationCache
import app.presentation.ModalDependencies
import app.presentation.ModalFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Shows login pages in a modal dialog over the app: the dialog opens on the first request, each
 * request goes to the login pipeline through the request events, and dismissing the dialog ends
 * it. While the screen must be obscured (app lock) nothing is shown.
 */
class LoginPresenter(
    @JvmField val scope: CoroutineScope,
    @JvmField val settings: LoginSettings?,
    @JvmField val siteConfig: StateFlow<*>?,
    @JvmField val locationCache: LocationCache?,
    private val currentActivity: suspend () -> Activity,
    @JvmField val pipeline: Any?,
    @JvmField val webContentLoader: Any?,
    @JvmField val requestEvents: EventBus,
    private val shouldObscureScreen: () -> Any?,
) {
    /** The open login dialog, null while none is shown. */
    @JvmField
    var dialog: DialogFragment? = null

    fun show(request: ContentRequest) {
        if (shouldObscureScreen() == true) return
        requestEvents.post(request)
        if (dialog != null) return
        scope.launch(Dispatchers.Main) {
            openDialog(currentActivity())
        }
    }

    private fun openDialog(activity: Activity) {
        if (dialog != null || activity !is FragmentActivity || activity.isFinishing) return
        val modal = ModalFragment()
        modal.modalDependencies = ModalDependencies { dialog = null; Unit }
        dialog = modal
        modal.show(activity.supportFragmentManager, "login")
    }
}
