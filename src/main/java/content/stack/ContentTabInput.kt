package content.stack

import app.content.Tab

/** What a request factory builds a tab's request from: the tab and the URL to open in it. */
data class ContentTabInput(
    val tab: Tab?,
    val url: String?,
)
