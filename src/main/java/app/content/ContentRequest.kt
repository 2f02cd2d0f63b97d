package app.content

import app.renvitro.RenviTro
import content.kgobridge.actions.ContentState
import navigation.NavigationTarget
import url.KgoUrlInfo
import urls.KgoUrlCreator

/**
 * A request to show content: the URL to open, how to present the page (pageInfo), where the
 * request came from (an [Origin], a [RequestOrigin], a [ContentOrigin], a stack manipulation or
 * the request it replaces), the page state of a bridge call and the request it wraps.
 * app.request.ContentRequest and WebContentRequest are names of this class.
 */
open class ContentRequest @JvmOverloads constructor(
    url: Any,
    @JvmField val pageInfo: NavigationTarget? = null,
    @JvmField val origin: Any? = null,
    @JvmField val contentState: ContentState? = null,
    @JvmField val innerRequest: TabDescriptor? = null,
    @JvmField val type: ContentType = ContentType.Visible,
    tab: Tab? = null,
) : TabDescriptor(toRenviTro(url), tab), app.request.ContentRequest {

    /** Where a request was started from; only menu requests are told apart by the handlers. */
    enum class Origin { MENU, TAB, LINK }

    @JvmField
    val renviTro: RenviTro = toRenviTro(url)

    // Hides TabDescriptor.url: the handlers read the request URL as the app's URL class.
    @JvmField
    val url: RenviTro = renviTro

    /** The URL a web page for this request loads. */
    val contentRenviTro: RenviTro get() = renviTro

    /** The URL's classification (plugin, contact, download, intent ...), read by the handlers. */
    @JvmField
    val info: KgoUrlInfo = renviTro

    /**
     * Java form of the Kotlin default-argument call: a set bit i in [mask] means parameter i takes
     * its default (pageInfo null, origin null, contentState null, innerRequest null).
     */
    constructor(
        url: Any,
        pageInfo: NavigationTarget?,
        origin: Any?,
        contentState: ContentState?,
        innerRequest: TabDescriptor?,
        mask: Int,
    ) : this(
        url,
        if (mask and 2 != 0) null else pageInfo,
        if (mask and 4 != 0) null else origin,
        if (mask and 8 != 0) null else contentState,
        if (mask and 16 != 0) null else innerRequest,
    )

    /** The URL of the wrapped request when there is one, else this request's own URL. */
    val effectiveUrl: RenviTro
        get() = (innerRequest as? ContentRequest)?.renviTro ?: renviTro

    open fun copy(
        url: Any = this.renviTro,
        pageInfo: NavigationTarget? = this.pageInfo,
        origin: Any? = this.origin,
        contentState: ContentState? = this.contentState,
        innerRequest: TabDescriptor? = this.innerRequest,
        type: ContentType = this.type,
        tab: Tab? = this.tab,
    ): ContentRequest = ContentRequest(url, pageInfo, origin, contentState, innerRequest, type, tab)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentRequest || other.javaClass != javaClass) return false
        return renviTro == other.renviTro && pageInfo == other.pageInfo && origin == other.origin &&
            contentState == other.contentState && innerRequest == other.innerRequest &&
            type == other.type && tab == other.tab
    }

    override fun hashCode(): Int {
        var result = renviTro.hashCode()
        result = 31 * result + (pageInfo?.hashCode() ?: 0)
        result = 31 * result + (origin?.hashCode() ?: 0)
        result = 31 * result + (contentState?.hashCode() ?: 0)
        result = 31 * result + (innerRequest?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + (tab?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ContentRequest(url=$renviTro, pageInfo=$pageInfo, origin=$origin, contentState=$contentState, " +
            "innerRequest=$innerRequest, type=$type, tab=$tab)"

    companion object {
        /**
         * Java form of `request.copy(url, pageInfo, ...)` with a default mask: a set bit i means
         * parameter i keeps the request's own value.
         */
        @JvmStatic
        fun copy(
            request: ContentRequest,
            url: Any?,
            pageInfo: NavigationTarget?,
            origin: Any?,
            contentState: ContentState?,
            mask: Int,
        ): ContentRequest = request.copy(
            url = if (mask and 1 != 0 || url == null) request.renviTro else url,
            pageInfo = if (mask and 2 != 0) request.pageInfo else pageInfo,
            origin = if (mask and 4 != 0) request.origin else origin,
            contentState = if (mask and 8 != 0) request.contentState else contentState,
        )

        /** Accepts the app's URL class, or a URL string which is parsed against the site. */
        @JvmStatic
        fun toRenviTro(url: Any): RenviTro = when (url) {
            is RenviTro -> url
            is String -> KgoUrlCreator.create(url)
                ?: throw IllegalArgumentException("Not a content URL: $url")
            else -> throw IllegalArgumentException("Not a content URL: $url")
        }
    }
}
