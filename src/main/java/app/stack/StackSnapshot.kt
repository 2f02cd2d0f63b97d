package app.stack

/**
 * The content stack of a tab at one moment: its id and the requests on it, bottom first.
 */
data class StackSnapshot(val tabId: String?, val requests: List<Any>) {
    val top: Any?
        get() = requests.lastOrNull()

    val depth: Int
        get() = requests.size
}
