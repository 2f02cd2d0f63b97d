package server

import urls.KgoUrlCreator

/** The site server's base URL: the site URL setting (KgoUrlCreator.init), without a trailing slash. */
object ServerAddress {
    @JvmStatic
    fun url(): String {
        val siteUrl = KgoUrlCreator.siteUrl ?: throw IllegalStateException("The site URL is not set")
        return siteUrl.trimEnd('/')
    }

    /** [path] under the site URL; a full URL is returned as it is. */
    @JvmStatic
    fun resolve(path: String): String =
        if (path.contains("://")) path else url() + "/" + path.trimStart('/')
}
