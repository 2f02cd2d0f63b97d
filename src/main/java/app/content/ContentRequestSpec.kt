package app.content

/**
 * What a pipeline's request factory gives for a tab input: the outcome of routing the tab's
 * request (the container's routing functions return Unit once the request is handed on). The
 * pipeline passes it on without reading it.
 */
typealias ContentRequestSpec = Any?
