/*
 * Forwards each hello's navigation downstream, emitting null when the hello is null or has no
 * navigation.
 */
package app.content

import app.api.Hello
import app.api.TabNavigation
import kotlinx.coroutines.flow.FlowCollector

class InitializerHelloCollector<T>(
    val downstream: FlowCollector<TabNavigation?>,
) : FlowCollector<Hello?> {
    override suspend fun emit(value: Hello?) {
        val response: TabNavigation? = value?.navigation
        downstream.emit(response)
    }
}
