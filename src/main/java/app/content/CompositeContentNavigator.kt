package app.content

/** Back goes to the first navigator that handles it; reset resets them all, in order. */
class CompositeContentNavigator(private val navigators: Array<ContentNavigator>) : ContentNavigator {
    override fun handleBack(): Boolean = navigators.any { it.handleBack() }

    override fun reset() = navigators.forEach { it.reset() }
}
