package app.content

/** A tab's top page changed to [request]. */
data class TabEvent(val content: TabContent, val request: ContentRequest)
