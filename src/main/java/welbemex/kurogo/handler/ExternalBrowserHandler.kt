package welbemex.kurogo.handler

import android.content.Context
import app.content.ContentRequest
import app.urlscheme.DefaultUrlSchemeContentRequestHandler
import welbemex.kurogo.pipeline.ContentHandler
import welbemex.kurogo.renvitro.isWebUrl

/**
 * Web links outside the site, or marked for the device's browser (`_renvitro_nativebrowser`, but
 * for the in-app browser's `internal`): opened outside the app by the app's default handler.
 * Login links are left to the login handlers.
 */
class ExternalBrowserHandler(context: Context) : ContentHandler by DefaultUrlSchemeContentRequestHandler(context) {

    override fun canHandle(contentRequest: ContentRequest): Boolean {
        val url = contentRequest.renviTro
        return url.isWebUrl && (url.isExternal || url.isNativeBrowser) && url.param("_renvitro_nativebrowser") != "internal" &&
            !url.isLoginUrl
    }
}
