/*
 * Re-emits a view model's merged LiveData messages; a null view model or messages emits nothing.
 */
package app.content.binding

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import androidx.lifecycle.asFlow

internal suspend fun FlowCollector<Any?>.flatMapLatestJob(vm: ScreenViewModel?) = emitAll(vm?.mergedMessages?.asFlow() ?: emptyFlow())
