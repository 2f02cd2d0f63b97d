package app.content

import android.net.Uri
import app.link.Link
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import timber.log.Timber

class AppLinkHandleCoroutine(
    val service: MessagingServiceLocator,
    val link: Link,
    val appLinkRequest: ContentRequest,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {

        // The messaging tab index is looked up only for paths naming kurogo_messaging; otherwise
        // handle gets null.
        val messagingIndex =
            if (link.path?.contains("kurogo_messaging") == true) service.findMessagingIndex()
            else null

        // Suspends until a non-null hello arrives.
        val appUrl = service.hello.filterNotNull().first().url
        val linkHost = link.uri?.host.orEmpty()
        // The link's host must be the app URL's own host, not a part of it; an empty host is rejected.
        if (linkHost.isNotEmpty() && appUrl?.let { Uri.parse(it).host }.equals(linkHost, ignoreCase = true)) {
            service.dataSource.handle(messagingIndex, appLinkRequest)
        } else {
            Timber.i("Ignoring app link - app URL: $appUrl, link host: $linkHost")
        }
    }
}
