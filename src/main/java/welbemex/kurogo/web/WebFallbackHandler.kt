package welbemex.kurogo.web

import app.urlscheme.DataUrlSchemeContentRequestHandler
import welbemex.kurogo.pipeline.ContentHandler

/** `data:` URLs: the app's data handler leaves them to the web view, which goes on loading them. */
class WebFallbackHandler : ContentHandler by DataUrlSchemeContentRequestHandler()

/** Download links opened from a web page: the same handler as the login chain's. */
typealias WebDownloadHandler = welbemex.kurogo.handler.DownloadRequestHandler

/** Native-plugin links opened from a web page: the same handler as the login chain's. */
typealias WebNativeContentHandler = welbemex.kurogo.handler.NativeContentHandler
