/*
 * Passes each ContentAction it is invoked with to the initializer's dispatchAction.
 */
package app.content

internal class ContentInitializeCoroutine(
    private val initializer: Modo4ContentInitializer
) {

    suspend operator fun invoke(value: ContentAction) {
        initializer.dispatchAction(value)
    }
}
