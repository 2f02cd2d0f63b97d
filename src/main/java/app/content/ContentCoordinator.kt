package app.content

/** Coordinates the tabs' content: it is told what to show by content actions. */
interface ContentCoordinator {
    suspend fun dispatchAction(action: ContentAction)
}
