package app.content

import webcontent.WebContent

/** Gets the content a web page shows; failures are reported to the error handler given. */
fun interface DataSource {
    fun fetchWebContent(errorHandler: ContentRequestErrorHandler): WebContent
}
