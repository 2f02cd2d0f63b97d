package app.delegates

/**
 * The view side of the active tab's content: its toolbar title and the model it shows.
 */
interface ContentDelegate {
    fun updateToolbar(title: String)

    fun setModel(model: Any?)
}
