package app.content

import app.badge.BadgeSource
import webcontent.WebContent
import app.dependencies.DependenciesHolder
import app.dependencies.ResponseHeaderHandler
import content.pipeline.PipelineState
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Fetches the page of [request] over HTTP (blocking: run it on the IO dispatcher). The document
 * is shown with its own URL as base, so its relative links resolve against it; pull-to-refresh
 * reloads it. The page's headers update the API hashes and the unread message count. A page
 * that cannot be fetched is reported as a failure (the offline message for a network error, else
 * the default error) and shows as an empty page.
 */
class WebPageSource(private val request: ContentRequest) : DataSource {
    override fun fetchWebContent(errorHandler: ContentRequestErrorHandler): WebContent {
        val url = request.renviTro.url
        val container = DependenciesHolder.cachedDependencies
        val failure: Exception = try {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.instanceFollowRedirects = true
                val status = connection.responseCode
                val headers = connection.headerFields.filterKeys { it != null }
                ResponseHeaderHandler(container, 1).invoke(headers)
                headers.entries.firstOrNull { it.key.equals("x-kurogo-page-unreadmessagecount", ignoreCase = true) }
                    ?.value?.lastOrNull()?.toIntOrNull()?.let { (container.badgeSource.value as BadgeSource).report(it) }
                if (status in 200..299) {
                    // "text/html; charset=utf-8" gives the mime type and the encoding.
                    val contentType = connection.contentType ?: "text/html"
                    val mimeType = contentType.substringBefore(';').trim()
                    val encoding = Regex("charset=([^;]+)", RegexOption.IGNORE_CASE)
                        .find(contentType)?.groupValues?.get(1)?.trim() ?: "utf-8"
                    val data = connection.inputStream.use { String(it.readBytes(), charset(encoding)) }
                    return WebContent(connection.url.toString(), site.Site(true), connection.url.toString(), data, mimeType, encoding)
                }
                IllegalStateException("HTTP $status for $url")
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            e
        }
        ResponseHeaderHandler(container, 0).invoke(PipelineState.Failure(request, failure))
        return WebContent(url, site.Site(true), url, null, null, null)
    }
}
