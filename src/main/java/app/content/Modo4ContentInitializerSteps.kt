package app.content

/** The suspending steps of [Modo4ContentInitializer]. */
interface Modo4ContentInitializerSteps : ContentInitializerSteps, ContentCoordinator {

    /** Shows one bottom navigation item per tab of [tabs] (a list of TabRequestConfig). */
    suspend fun configureBottomNavigation(tabs: Any?)
}
