package app.content

import app.link.Link
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The launch-block form of [AppLinkHandleCoroutine] (as ModuleActivity launches it); the
 * continuation slot is unused.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun AppLinkHandleCoroutine(
    service: MessagingServiceLocator,
    link: Link,
    appLinkRequest: ContentRequest,
    continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Unit {
    val handler = AppLinkHandleCoroutine(service, link, appLinkRequest)
    return { handler.invoke(this) }
}
