package welbemex.kurogo.pipeline

/** The app's content-request handler interface under the name the container uses. */
typealias ContentHandler = content.requesthandler.ContentRequestHandler
