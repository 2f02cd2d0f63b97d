package app.content

/** A tab's screen and the navigator that takes the back key for it. */
class TabBinding(
    @JvmField val view: TabView,
    @JvmField val navigator: PipelineNavigator,
)
