package app.request

/**
 * The content request under the name the dependency providers use; every instance is an
 * [app.content.ContentRequest], which implements it.
 */
interface ContentRequest
