package content.pipeline

import app.content.ContentRequest

/**
 * What a content request handler did with a request. The handler result types of the Java
 * handler families (HandlerResult, pipeline.HandleResult, app.result.HandlingResult) extend this
 * class, so the pipeline reads every result through [kind], [contentRequest] and [isReady].
 */
abstract class ContentRequestResult {

    enum class Kind {
        /** Done: nothing more to show. */
        HANDLED,
        /** Nothing to do (e.g. a link to the page already shown). */
        IGNORED,
        /** The handler could not take it after all; the next handler may. */
        NOT_HANDLED,
        /** Refused (e.g. a login already in progress). */
        REJECTED,
        /** Show [contentRequest] in the tab's WebView. */
        OPEN_WEB_CONTENT,
    }

    abstract val kind: Kind

    /** The request the result is about, where it carries one. */
    open val contentRequest: ContentRequest?
        get() = null

    /** Why it was not handled or was rejected, where known. */
    open val reason: Any?
        get() = null

    /** For OPEN_WEB_CONTENT: the WebView is already loading this URL (a GET it started itself). */
    open val isReady: Boolean
        get() = false

    val isHandled: Boolean
        get() = kind == Kind.HANDLED || kind == Kind.IGNORED || kind == Kind.OPEN_WEB_CONTENT

    object Handled : ContentRequestResult() {
        override val kind: Kind get() = Kind.HANDLED
        override fun toString(): String = "Handled"
    }

    object Ignored : ContentRequestResult() {
        override val kind: Kind get() = Kind.IGNORED
        override fun toString(): String = "Ignored"
    }

    class NotHandled @JvmOverloads constructor(
        override val contentRequest: ContentRequest,
        override val reason: Any? = null,
    ) : ContentRequestResult() {
        override val kind: Kind get() = Kind.NOT_HANDLED
        override fun toString(): String = "NotHandled(reason=$reason, request=$contentRequest)"
    }

    class Rejected @JvmOverloads constructor(
        override val contentRequest: ContentRequest,
        override val reason: Any? = null,
    ) : ContentRequestResult() {
        override val kind: Kind get() = Kind.REJECTED
        override fun toString(): String = "Rejected(reason=$reason, request=$contentRequest)"
    }

    class OpenWebContent(
        override val contentRequest: ContentRequest,
        override val isReady: Boolean,
    ) : ContentRequestResult() {
        override val kind: Kind get() = Kind.OPEN_WEB_CONTENT
        override fun toString(): String = "OpenWebContent(isReady=$isReady, request=$contentRequest)"
    }

    /** A handled request that moves the tab to new content, passed to the pipeline's onNavigate. */
    data class NavigationEvent(
        val contentRequest: ContentRequest,
        val result: ContentRequestResult,
    )
}
