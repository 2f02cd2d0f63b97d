package app.content

import app.dependencies.DependenciesHolder
import app.link.Link
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The launch-block form of [AppLinkHandleCoroutine] (as ModuleActivity launches it); the
 * continuation slot is unused. A login link (a login's return through the app's scheme) goes to
 * the active tab's handlers instead, which take it as a login.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun AppLinkHandleCoroutine(
    service: MessagingServiceLocator,
    link: Link,
    appLinkRequest: ContentRequest,
    continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Unit {
    val handler = AppLinkHandleCoroutine(service, link, appLinkRequest)
    if (appLinkRequest.renviTro.isLoginUrl) {
        return { openInActiveTab(DependenciesHolder.cachedDependencies.contentPipelineController(), appLinkRequest) }
    }
    return { handler.invoke(this) }
}
