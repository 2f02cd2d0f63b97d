package app.content

/** What a new request does to the pipeline's page stack. */
sealed class ContentStackManipulation {
    /** The page is pushed on top of the stack. */
    object Default : ContentStackManipulation()
}
