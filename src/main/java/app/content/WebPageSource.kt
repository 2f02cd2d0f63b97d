package app.content

import app.content.binding.Site
import kotlinx.coroutines.runBlocking
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Fetches the page of [request] over HTTP (blocking: run it on the IO dispatcher). The document
 * is shown with its own URL as base, so its relative links resolve against it. A page that cannot
 * be fetched is reported and shows as an empty page.
 */
class WebPageSource(private val request: ContentRequest) : DataSource {
    override fun fetchWebContent(errorHandler: ContentRequestErrorHandler): Site {
        val url = request.renviTro.url
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.instanceFollowRedirects = true
                val status = connection.responseCode
                if (status !in 200..299) throw IOException("HTTP $status for $url")
                // "text/html; charset=utf-8" gives the mime type and the encoding.
                val contentType = connection.contentType ?: "text/html"
                val mimeType = contentType.substringBefore(';').trim()
                val encoding = Regex("charset=([^;]+)", RegexOption.IGNORE_CASE)
                    .find(contentType)?.groupValues?.get(1)?.trim() ?: "utf-8"
                val data = connection.inputStream.use { String(it.readBytes(), charset(encoding)) }
                Site(connection.url.toString(), null, connection.url.toString(), data, mimeType, encoding)
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            runBlocking { errorHandler.handle(e, request) }
            Site(url, null, url, null, null, null)
        }
    }
}
