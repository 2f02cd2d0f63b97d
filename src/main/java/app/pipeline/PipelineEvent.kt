package app.pipeline

/** Events about the set of tab pipelines. */
sealed class PipelineEvent {
    /** The pipelines were replaced. */
    object PipelinesUpdated : PipelineEvent()
}
