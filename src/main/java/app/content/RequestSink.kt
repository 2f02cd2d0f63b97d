package app.content

/** Takes the requests to show in one pipeline. */
fun interface RequestSink {
    fun submit(request: ContentRequest)
}
