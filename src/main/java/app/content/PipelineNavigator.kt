package app.content

/** Something that can go back one step; false when there is nowhere to go back to. */
fun interface PipelineNavigator {
    fun handleBack(): Boolean
}
