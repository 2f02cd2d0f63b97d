/*
 * Holds the flows and components used for app-link handling and finds the messaging tab's
 * position.
 */
package app.content

import app.api.Hello
import app.api.TabbedNavigation
import app.dependencies.AppComponent
import app.login.LoginRequestState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.takeWhile

class MessagingServiceLocator(
    val coroutineScope: CoroutineScope,
    val hello: SharedFlow<Hello?>,
    val loginRequestState: Flow<LoginRequestState?>,
    val settings: AppComponent.Settings,
    val dataSource: AppComponent.DataSource,
) {
    suspend fun findMessagingIndex(): Int? {
        // Suspends until the login request state, with repeats dropped, becomes null or the flow
        // ends.
        loginRequestState.conflate().distinctUntilChanged().takeWhile { it != null }.collect()
        val navigation = hello.distinctUntilChanged().filterNotNull().first().navigation
        if (navigation !is TabbedNavigation) return null
        // Waits for a first settings value before reading the tabs.
        settings.first()
        // For example, no tab with id messaging gives -1 from indexOfFirst, which becomes null.
        return navigation.tabInfos
            .indexOfFirst { it.id == "messaging" }
            .takeIf { it >= 0 }
    }
}
