package app.request

import navigation.NavigationTarget

/** A [NavigationTarget] under the name the request code uses. */
class UrlRequest(title: String) : NavigationTarget(title) {
    /** Java form of the Kotlin default-argument call: only the title carries a value. */
    @Suppress("UNUSED_PARAMETER")
    constructor(title: String, unused1: Any?, unused2: Any?, mask: Int) : this(title)
}
