package app.content.binding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn

/**
 * Whether the intro (the start-up splash) is done, from the container's status; shared in [scope]
 * so every collector sees the latest value.
 */
class IntroFlow(scope: CoroutineScope, status: Flow<Boolean>) :
    StateFlow<Boolean> by status.distinctUntilChanged().stateIn(scope, SharingStarted.Eagerly, false)
