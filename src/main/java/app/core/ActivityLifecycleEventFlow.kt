package app.core

import android.app.Activity
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.inject.LifecycleEvent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

/**
 * The lifecycle events of whichever activity is in front ([activityState]); null while there is
 * none or it has no lifecycle. [kind] picks the variant; only 2 (lifecycle events of
 * the front activity) is used.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ActivityLifecycleEventFlow(
    activityState: Flow<Activity?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Flow<LifecycleEvent?> by activityState.flatMapLatest({ activity ->
    val owner = activity as? LifecycleOwner
    if (owner == null) {
        flowOf(null)
    } else {
        callbackFlow<LifecycleEvent?> {
            val observer = LifecycleEventObserver { _, event -> trySend(LifecycleEvent(event)) }
            owner.lifecycle.addObserver(observer)
            awaitClose { owner.lifecycle.removeObserver(observer) }
        }
    }
})
