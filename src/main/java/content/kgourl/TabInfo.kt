package content.kgourl

import app.content.Tab

/** A tab as the pipeline reads it: its root URL and its kind ("none": loaded but not shown). */
interface TabInfo : Tab {
    fun url(): String?

    fun kind(): String?
}
