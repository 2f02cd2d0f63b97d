package app.content

class UpdateActiveIndexCoroutine(
    private val pipeline: Multi,
    private val index: Int,
    private val forceRefresh: Boolean,
) {
    suspend operator fun invoke() {
        // The third argument is always false here; only the index and forceRefresh vary.
        pipeline.switchToPipeline(index, forceRefresh, false)
    }
}
