package welbemex.kurogo.navigation

import app.content.ContentRequest
import app.content.MultiContentManager
import welbemex.kurogo.content.navigate
import welbemex.kurogo.presentation.ContentPresenter

/**
 * How a content stack navigates: a modal stack presents its requests through the presenter, a
 * tab stack through the content manager; going back is allowed while [canGoBack] says so.
 */
class StackNavigationPolicy(
    val isModal: Boolean,
    private val canGoBack: () -> Boolean,
    private val presenter: () -> ContentPresenter,
    private val navigator: () -> MultiContentManager,
) {
    fun show(request: ContentRequest) {
        if (isModal) presenter().show(request) else navigator().navigate(request)
    }

    fun allowsBack(): Boolean = canGoBack()

    /** Leaving a modal stack ends its presentation. */
    fun close() {
        if (isModal) presenter().dismiss()
    }
}
