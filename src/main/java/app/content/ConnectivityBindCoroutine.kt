/*
 * Lifts the message view above the bottom inset by enlarging its bottom margin.
 */
package app.content

import android.view.ViewGroup

internal class ConnectivityBindCoroutine(
    private val binding: ConnectivityMessageBinding
) {
    suspend operator fun invoke(insets: InsetsState) {
        val root = binding.root
        val params = root.layoutParams as ViewGroup.MarginLayoutParams
        // Adds to the current margin, so a margin of 8 with an inset of 24 becomes 32.
        params.bottomMargin = params.bottomMargin + insets.bottom
        root.layoutParams = params
    }
}
