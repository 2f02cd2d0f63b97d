package welbemex.kurogo.state

import app.content.MultiContentManager
import welbemex.kurogo.content.currentRequest
import welbemex.kurogo.renvitro.CurrentPage

/** The page the content manager was last asked to show. */
class CurrentPageProvider(private val navigator: MultiContentManager) {
    fun currentPage(): CurrentPage? = navigator.currentRequest.value?.let { CurrentPage(it.renviTro) }
}
