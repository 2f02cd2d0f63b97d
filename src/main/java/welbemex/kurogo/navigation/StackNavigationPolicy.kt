package welbemex.kurogo.navigation

import app.content.ContentRequest
import app.content.MultiContentManager
import welbemex.kurogo.presentation.ContentPresenter

/**
 * How a content stack shows its pages: a modal stack presents its requests through the
 * presenter; a tab stack's pipeline loads its top page itself.
 */
class StackNavigationPolicy(
    val isModal: Boolean,
    @Suppress("UNUSED_PARAMETER") canGoBack: () -> Boolean,
    private val presenter: () -> ContentPresenter,
    @Suppress("UNUSED_PARAMETER") navigator: () -> MultiContentManager,
) {
    fun show(request: ContentRequest) {
        if (isModal) presenter().show(request)
    }
}
