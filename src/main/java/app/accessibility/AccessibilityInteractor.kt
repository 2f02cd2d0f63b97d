package app.accessibility

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager

/** Talks to the system's accessibility services (screen readers) for the web views. */
class AccessibilityInteractor(context: Context) {
    private val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager

    /** Whether a screen reader or another accessibility service is on. */
    val isEnabled: Boolean
        get() = manager?.isEnabled == true

    /** Announces [text] (e.g. a loaded page's title) through [view] when accessibility is on. */
    fun announce(view: View, text: CharSequence?) {
        if (isEnabled && !text.isNullOrEmpty()) view.announceForAccessibility(text)
    }
}
