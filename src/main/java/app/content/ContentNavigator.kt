package app.content

/** Takes the back key for some content, and can return that content to its start. */
interface ContentNavigator : PipelineNavigator {
    fun reset()
}
