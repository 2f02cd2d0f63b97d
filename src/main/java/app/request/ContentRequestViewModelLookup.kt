package app.request

import app.content.RequestScope
import app.content.TabDescriptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Job
import kotlinx.coroutines.plus

/**
 * Gives each request the scope its page's view model lives in: a child of [scope], one per tab,
 * cancelled when the tab loads its next request.
 */
class ContentRequestViewModelLookup(private val scope: CoroutineScope) {
    private val scopes = HashMap<Any?, CoroutineScope>()

    @Synchronized
    fun lookup(tab: TabDescriptor): RequestScope {
        val key = tab.tab ?: tab
        scopes.remove(key)?.cancel()
        // A scope without a Job (GlobalScope) gives parentless page scopes.
        val requestScope = scope + SupervisorJob(scope.coroutineContext[Job])
        scopes[key] = requestScope
        return RequestScope(tab, requestScope)
    }
}
