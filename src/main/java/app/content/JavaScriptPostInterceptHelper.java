package app.content;

import app.web.RequestInterceptor;

/**
 * Listens to the requests a page's JavaScript sends (the POSTs the request interceptor reports) so
 * the handler it is paired with can see them (ContentRequestHandlerPair).
 */
public interface JavaScriptPostInterceptHelper extends RequestInterceptor.Listener {
}
