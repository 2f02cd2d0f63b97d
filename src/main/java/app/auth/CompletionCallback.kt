package app.auth

import kotlinx.coroutines.CompletableDeferred

/**
 * Callbacks of the login processing; kind picks which. 0: completes the CompletableDeferred<Unit>
 * [target], so whoever awaits it goes on.
 */
class CompletionCallback(
    private val target: Any,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as CompletableDeferred<Unit>).complete(Unit)
            }
            else -> throw IllegalArgumentException("Unknown completion kind $kind")
        }
    }
}
