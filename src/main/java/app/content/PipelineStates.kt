package app.content

/** Kotlin form of `PipelineState(configs = ..., activePipelineIndex = ...)`: configs are the pipelines. */
fun PipelineState(configs: ArrayList<ContentConfig>, activePipelineIndex: Int): PipelineState =
    PipelineStateValue(configs, activePipelineIndex)

private typealias PipelineStateValue = PipelineState
