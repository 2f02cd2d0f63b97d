package welbemex.kurogo.content

import app.content.MultiContentManager

/** Sends requests made outside the content screens (menus, deep links) to the content manager. */
class ContentRequestDispatcher(private val navigator: MultiContentManager) {
    fun dispatch(request: WebContentRequest) {
        navigator.navigate(request)
    }
}
