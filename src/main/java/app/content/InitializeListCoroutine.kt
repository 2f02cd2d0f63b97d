/*
 * Replaces the owner's content list with a one-element list that holds the given value, and
 * switches to the Main dispatcher for the write.
 */
package app.content

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InitializeListCoroutine(
    private val owner: ContentListOwner
) {
    class InitializeListUpdateCoroutine(
        private val owner: ContentListOwner,
        private val value: ContentListValue
    ) {
        suspend operator fun invoke() {
            val contentListFromValue = listOf(value)
            // The old list is replaced, not appended to, so two calls leave only the second value.
            owner.contentList.value = contentListFromValue
        }
    }

    suspend operator fun invoke(value: ContentListValue) {
        withContext(Dispatchers.Main) {
            InitializeListUpdateCoroutine(owner, value).invoke()
        }
    }
}
