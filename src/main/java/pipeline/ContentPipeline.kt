package pipeline

import app.content.pipeline.ContentRequestPipeline

/** A tab's content pipeline, as the request runner knows it. */
interface ContentPipeline {
    val requestPipeline: ContentRequestPipeline
}
