package app.network

import navigation.NavigationTarget

/** A [NavigationTarget] under the name the network code uses. */
class RequestOptions(title: String) : NavigationTarget(title) {
    /** Java form of the Kotlin default-argument call: only the title carries a value. */
    @Suppress("UNUSED_PARAMETER")
    constructor(title: String, unused1: Any?, unused2: Any?, mask: Int) : this(title)
}
