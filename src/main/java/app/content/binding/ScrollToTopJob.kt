/*
 * Emits one scroll-to-top signal; with no collectors it is dropped.
 */
package app.content.binding

internal suspend fun WebViewViewModel.scrollToTopJob() = scrollToTopSignal.emit(Unit)
