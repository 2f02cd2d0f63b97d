package welbemex.kurogo.web

import android.content.Context
import app.renvitro.ContactUrlContentRequestHandler
import app.urlscheme.DefaultUrlSchemeContentRequestHandler
import content.requesthandler.CompositeContentRequestHandler
import welbemex.kurogo.pipeline.ContentHandler

/**
 * Everything else a web page opens: contact links (tel:, mailto:, sms:, geo:) in the app that takes
 * them, any other URL outside the app (the app's contact and default handlers).
 */
class WebExternalAppHandler(context: Context) : ContentHandler by CompositeContentRequestHandler(
    listOf(ContactUrlContentRequestHandler(context), DefaultUrlSchemeContentRequestHandler(context)),
)
