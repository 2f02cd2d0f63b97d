package app.error

/** The content request error handler under the name the content pipeline imports. */
typealias ContentRequestErrorHandler = app.content.ContentRequestErrorHandler
