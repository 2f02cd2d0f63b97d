package moduleactivity

import android.os.Build
import android.view.Window
import androidx.annotation.RequiresApi

/** Window settings available from API 29. */
@RequiresApi(Build.VERSION_CODES.Q)
object Api29Helper {
    /** Edge to edge: the system bars get no contrast scrim over the app's own colours. */
    @JvmStatic
    fun configureWindow(window: Window) {
        window.isStatusBarContrastEnforced = false
        window.isNavigationBarContrastEnforced = false
    }
}
