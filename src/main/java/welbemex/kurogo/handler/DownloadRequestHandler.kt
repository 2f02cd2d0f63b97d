package welbemex.kurogo.handler

import app.content.ContentDownloadHandler
import app.dependencies.DependenciesHolder
import app.renvitro.ContentRequestFunction
import app.renvitro.DownloadUrlContentRequestHandler
import app.urlscheme.ContentRequestHandlerRef
import app.urlscheme.WebCalUrlSchemeContentRequestHandler
import content.requesthandler.CompositeContentRequestHandler
import welbemex.kurogo.content.WebContentRequest
import welbemex.kurogo.pipeline.ContentHandler

/**
 * Download links (`_renvitro_type=download`) and calendars (`webcal:`, fetched over https): the
 * app's download and webcal handlers, which start them with the container's download handler
 * (it tells the user).
 */
class DownloadRequestHandler(
    @Suppress("UNUSED_PARAMETER") startDownload: (WebContentRequest) -> Boolean,
    downloads: ContentDownloadHandler = DependenciesHolder.cachedDependencies.contentDownloadHandler.value as ContentDownloadHandler,
) : ContentHandler by CompositeContentRequestHandler(
    listOf(
        DownloadUrlContentRequestHandler(ContentRequestFunction(1, downloads, ContentDownloadHandler::class.java, "startDownload", SIGNATURE, 0)),
        WebCalUrlSchemeContentRequestHandler(ContentRequestHandlerRef(1, downloads, ContentDownloadHandler::class.java, "startDownload", SIGNATURE, 0)),
    ),
)

private const val SIGNATURE = "startDownload(Lapp/content/ContentRequest;)Z"
