package welbemex.kurogo.content

/**
 * Lets the handlers built before a [WebContentController] reach it once it exists (the
 * controller registers itself here).
 */
class WebContentControllerHandle {
    @Volatile
    var controller: WebContentController? = null

    /** Hands [request] to the controller; false when there is none yet or nobody handles it. */
    fun open(request: WebContentRequest): Boolean = controller?.handle(request) == true
}
