package extensions

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.widget.ImageButton
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

object ViewExtensions {

    /**
     * The system bar insets the view receives, starting with the current ones; the listener is
     * removed when collection stops.
     */
    @JvmStatic
    fun insetsFlow(view: View): Flow<Insets> = callbackFlow {
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, windowInsets ->
            trySend(windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()))
            windowInsets
        }
        ViewCompat.getRootWindowInsets(view)?.let {
            trySend(it.getInsets(WindowInsetsCompat.Type.systemBars()))
        }
        if (view.isAttachedToWindow) view.requestApplyInsets()
        awaitClose { ViewCompat.setOnApplyWindowInsetsListener(view, null) }
    }.distinctUntilChanged()

    /**
     * Press feedback that shows on the bar: a light ripple on a dark bar, a dark one on a light
     * bar.
     */
    @JvmStatic
    fun applyDarkStyle(button: ImageButton, dark: Boolean) {
        val rippleColor = if (dark) Color.argb(0x40, 0xFF, 0xFF, 0xFF) else Color.argb(0x40, 0, 0, 0)
        button.background = RippleDrawable(ColorStateList.valueOf(rippleColor), null, ColorDrawable(Color.WHITE))
    }
}
