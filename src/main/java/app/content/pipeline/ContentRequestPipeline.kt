package app.content.pipeline

import app.content.TabPipeline

/** The request pipeline of one tab, as the content controller loads it: [config] is the tab. */
class ContentRequestPipeline(
    @JvmField val config: TabPipeline,
) {
    override fun equals(other: Any?): Boolean =
        this === other || (other is ContentRequestPipeline && other.config == config)

    override fun hashCode(): Int = config.hashCode()

    override fun toString(): String = "ContentRequestPipeline(config=$config)"
}
