package navigation

/**
 * How a requested page is presented: the title shown for it (a page title, or the address when
 * the page has none yet). app.network.RequestOptions, app.request.UrlRequest and app.web.WebRequest
 * extend it; PageInfo copies it.
 */
open class NavigationTarget(
    @JvmField val title: String,
) {
    /**
     * Java form of the Kotlin default-argument call `NavigationTarget(title, ...)`: the optional
     * parameters after the title carry no value in this app, so only the title is kept.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(title: String, unused1: Any?, unused2: Any?, mask: Int) : this(title)

    override fun equals(other: Any?): Boolean =
        this === other || (other is NavigationTarget && other.title == title)

    override fun hashCode(): Int = title.hashCode()

    override fun toString(): String = "NavigationTarget(title=$title)"

    companion object {
        /** Java form of `target.copy(title = ...)`: bit 0 of [mask] keeps the old title. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun copy(target: NavigationTarget, title: String?, unused1: Any?, unused2: Any?, mask: Int): NavigationTarget =
            NavigationTarget(if (mask and 1 != 0 || title == null) target.title else title)
    }
}
