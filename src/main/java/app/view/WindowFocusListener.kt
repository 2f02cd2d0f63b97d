package app.view

import android.view.ViewTreeObserver

/** Hands each window focus change of a view's window to [onFocusChanged]. */
class WindowFocusListener(private val onFocusChanged: (Boolean) -> Unit) : ViewTreeObserver.OnWindowFocusChangeListener {
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        onFocusChanged(hasFocus)
    }
}
