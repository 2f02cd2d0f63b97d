/*
 * Reads the bridge check, the plugin and the method from a content request's RenviTro. Each
 * function ignores its handler argument.
 */
package content.kgobridge

import app.content.ContentRequest

/** kgobridge://<plugin>/<method>?... requests, the calls pages make into the app. */
object KgoBridgeChecks {
    @JvmStatic
    fun isKgoBridge(handler: Any, contentRequest: ContentRequest): Boolean =
        contentRequest.renviTro.isKgoBridge

    @JvmStatic
    fun plugin(handler: Any, contentRequest: ContentRequest): String? = contentRequest.renviTro.plugin()

    @JvmStatic
    fun method(handler: Any, contentRequest: ContentRequest): String? = contentRequest.renviTro.method()
}
