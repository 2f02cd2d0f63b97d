package content.requesthandler

import app.content.ContentRequest
import content.pipeline.ContentRequestResult
import content.pipeline.HandlerResult

/**
 * A chain of handlers: a request goes to the first handler that can handle it; when that one
 * answers NOT_HANDLED, the later handlers that can handle it are tried in turn.
 */
open class CompositeContentRequestHandler(
    @JvmField val handlers: List<ContentRequestHandler>,
) : ContentRequestHandler {

    override fun canHandle(contentRequest: ContentRequest): Boolean =
        handlers.any { it.canHandle(contentRequest) }

    override fun handle(contentRequest: ContentRequest): HandlerResult {
        var last: HandlerResult? = null
        for (handler in handlers) {
            if (!handler.canHandle(contentRequest)) continue
            val result = handler.handle(contentRequest)
            if (result.kind != ContentRequestResult.Kind.NOT_HANDLED) return result
            last = result
        }
        return last ?: HandlerResult.of(ContentRequestResult.NotHandled(contentRequest))
    }
}
