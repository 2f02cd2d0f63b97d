package app.api

/**
 * An action on a tab pipeline that the web view client carries out for it: [pipeline] is the tab's
 * pipeline, [kind] the action (the web content setup passes 2).
 */
class PipelineAction(@JvmField val pipeline: Any?, @JvmField val kind: Int) {
    override fun toString(): String = "PipelineAction(kind=$kind, pipeline=$pipeline)"
}
