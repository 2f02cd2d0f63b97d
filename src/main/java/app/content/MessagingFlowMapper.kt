/*
 * Maps each collected value to whether its tabbed navigation has a messaging tab.
 */
package app.content

import app.api.ContentResponse
import app.api.TabbedNavigation
import kotlinx.coroutines.flow.FlowCollector

class MessagingFlowMapper<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val navigation = (value as ContentResponse?)?.navigation as? TabbedNavigation
        // A null value, a null tab list or non-tabbed navigation all give false.
        val hasMessaging = navigation?.tabInfos?.any { it.id == "messaging" } ?: false
        downstream.emit(hasMessaging)
    }
}
