package app.content

import kotlinx.coroutines.flow.SharedFlow

/**
 * The content manager's tab pipelines ([multi]) with the tab switches asked of them ([events]);
 * each switch selects its tab in the bottom navigation, which activates that tab's pipeline.
 */
class PipelineController(
    @JvmField val multi: Multi,
    val events: SharedFlow<LoginResult>,
)
