package welbemex.kurogo.dependencies

import kotlinx.coroutines.flow.StateFlow
import welbemex.kurogo.application.KurogoApplication
import welbemex.kurogo.content.ContentPipeline
import welbemex.kurogo.content.TabState
import welbemex.kurogo.renvitro.CurrentPage

/**
 * The app's container type (app.dependencies.EntryPointDependencies) with the members the Kotlin
 * container adds to it: the session start-up hook, the current page, the tab state, the screen
 * obscuring state and the content pipeline. EntryPointDependenciesImpl implements them.
 */
abstract class EntryPointDependencies(application: KurogoApplication) :
    app.dependencies.EntryPointDependencies(application) {

    /** Starts the app lock and the privacy screen for the activities to come. */
    abstract fun startSession()

    abstract fun getCurrentRequest(): CurrentPage?

    abstract fun getTabState(): TabState

    /** True while the screen must be hidden (locked app). */
    abstract fun getObscureFlow(): StateFlow<Boolean>

    abstract fun getPipeline(): ContentPipeline

    /** Whether the screen is obscured now (the app is locked). */
    abstract fun shouldObscureScreen(): Boolean

    final override fun getShouldObscureScreen(): Boolean = shouldObscureScreen()
}
