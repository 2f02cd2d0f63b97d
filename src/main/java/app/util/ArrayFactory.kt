package app.util

import kotlinx.coroutines.flow.Flow

/** Makes the array that combining [flows] fills with each flow's latest value. */
class ArrayFactory(private val flows: Array<out Flow<*>>) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}
