package app.api

import app.url.AppUrl

/** A page's state change reported by the JS bridge: the page URL with its state parameters. */
class PageState(@JvmField val url: AppUrl) {
    /** One entry of a page's state. */
    class Item(@JvmField val value: Any?)

    override fun equals(other: Any?): Boolean = other is PageState && other.url.toString() == url.toString()
    override fun hashCode(): Int = url.toString().hashCode()
    override fun toString(): String = "PageState($url)"
}
