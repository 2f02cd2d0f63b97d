package app.content.binding

/** Told the query the user submits in a search field. */
fun interface SearchListener {
    fun onSearch(query: String)
}
