package app.content

/** Origin of a request the app makes by itself, e.g. a tab's root page. */
sealed class RequestOrigin {
    /** The root page of a tab pipeline. */
    object Root : RequestOrigin()
}
