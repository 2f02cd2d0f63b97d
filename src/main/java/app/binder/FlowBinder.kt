package app.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * How the binders tie flows to views: each collect runs in the binder's scope, so it ends when the
 * bound views go away.
 */
object FlowBinder {

    /** Applies each theme; a newer theme cancels the application of an older one still running. */
    @JvmStatic
    fun <T> collectTheme(flow: Flow<T>, scope: CoroutineScope, block: suspend (T) -> Unit): Job =
        scope.launch { flow.distinctUntilChanged().collectLatest { block(it) } }

    @JvmStatic
    fun <T> collectTheme(liveData: LiveData<T>, scope: CoroutineScope, block: suspend (T) -> Unit): Job =
        collectTheme(liveData.asFlow(), scope, block)

    /** Shows each state; only the latest state matters, so older work is cancelled. */
    @JvmStatic
    fun <T> collectState(flow: Flow<T>, scope: CoroutineScope, block: suspend (T) -> Unit): Job =
        scope.launch { flow.collectLatest { block(it) } }

    @JvmStatic
    fun <T> collectState(liveData: LiveData<T>, scope: CoroutineScope, block: suspend (T) -> Unit): Job =
        collectState(liveData.asFlow(), scope, block)

    /** Handles every event, in order. */
    @JvmStatic
    fun <T> collectEvents(flow: Flow<T>, scope: CoroutineScope, block: suspend (T) -> Unit): Job =
        scope.launch { flow.collect { block(it) } }

    @JvmStatic
    fun <T> collectEvents(liveData: LiveData<T>, scope: CoroutineScope, block: suspend (T) -> Unit): Job =
        collectEvents(liveData.asFlow(), scope, block)

    /** The view's clicks; the listener is removed when collection stops. */
    @JvmStatic
    fun clicks(view: View): Flow<Unit> = callbackFlow {
        view.setOnClickListener { trySend(Unit) }
        awaitClose { view.setOnClickListener(null) }
    }

    /** Inflates a binding and attaches its root to [parent]. */
    @JvmStatic
    fun <VB : ViewBinding> inflateInto(
        parent: ViewGroup,
        inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
        attachToParent: Boolean = true
    ): VB = inflate(LayoutInflater.from(parent.context), parent, attachToParent)

    /** The Java form with a default mask: a set bit 2 (value 4) leaves attachToParent at true. */
    @JvmStatic
    fun inflateInto(parent: ViewGroup, inflate: Function3<LayoutInflater, ViewGroup?, Boolean, ViewBinding>, mask: Int): ViewBinding =
        inflateInto(parent, inflate, true)
}
