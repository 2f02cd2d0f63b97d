package host

import app.content.ContentRequest
import app.content.RequestScope

/** Hosts the tabs' content: gives each request the scope its work runs in. */
interface ContentHost {
    /** The request with its own scope (cancelled when the request is replaced). */
    fun requestScope(request: ContentRequest): RequestScope
}
