package moduleactivity

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation

/** Size of the module activity's root view and the system bar insets over it, in pixels. */
data class RootLayoutState(
    val width: Int,
    val height: Int,
    val insetTop: Int,
    val insetBottom: Int,
    val insetLeft: Int,
    val insetRight: Int,
)

/**
 * The `callbackFlow` block that reports the layout of [root]: its current state, then one per
 * layout change (insets changes lay the root out again), until the flow is closed.
 */
class RootLayoutFlowProducer(
    private val root: View,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (ProducerScope<RootLayoutState>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<RootLayoutState>) {
        fun send() {
            val insets = ViewCompat.getRootWindowInsets(root)
                ?.getInsets(WindowInsetsCompat.Type.systemBars())
            scope.trySend(
                RootLayoutState(
                    root.width,
                    root.height,
                    insets?.top ?: 0,
                    insets?.bottom ?: 0,
                    insets?.left ?: 0,
                    insets?.right ?: 0,
                )
            )
        }
        val layoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> send() }
        root.addOnLayoutChangeListener(layoutListener)
        send()
        scope.awaitClose { root.removeOnLayoutChangeListener(layoutListener) }
    }
}
