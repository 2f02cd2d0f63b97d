package binder

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The named binders' way of tying flows and live data to views; every collector runs in the given
 * scope (the binding's lifetime).
 */
object FlowCollectors {

    /** Every value, in order. */
    @JvmStatic
    fun <T> collect(flow: Flow<T>, scope: CoroutineScope, block: suspend (T) -> Unit): Job =
        scope.launch { flow.collect { block(it) } }

    /** Only the newest value: a new one cancels the block still running for the previous. */
    @JvmStatic
    fun <T> collectLatest(flow: Flow<T>, scope: CoroutineScope, block: suspend (T) -> Unit): Job =
        scope.launch { flow.collectLatest { block(it) } }

    /** Live data values while the scope lives (observed through a flow, so no lifecycle owner is needed). */
    @JvmStatic
    fun <T> observe(liveData: LiveData<T>, scope: CoroutineScope, block: suspend (T) -> Unit): Job =
        collect(liveData.asFlow(), scope, block)

    @JvmStatic
    fun <T> observe(flow: Flow<T>, scope: CoroutineScope, block: suspend (T) -> Unit): Job =
        collect(flow, scope, block)
}
