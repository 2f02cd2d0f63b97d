package app.state

/** Which values of a flow pass: those [accepts] returns true for. */
fun interface FilterCriteria {
    fun accepts(value: Any?): Boolean
}
