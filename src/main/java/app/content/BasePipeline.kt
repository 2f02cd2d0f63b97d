package app.content

import app.navigation.NavigationStack

/** A pipeline of pages kept on a stack. */
open class BasePipeline(
    @JvmField val stack: NavigationStack,
)
