package app.content

import app.content.binding.WebContentViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The page view model of one pipeline, replaced by each request, and the scope the current page
 * lives in (set for each request: the request's scope, so a page's work ends with its request).
 */
class PipelineHolder(
    @Volatile @JvmField var scope: CoroutineScope,
) {
    @Volatile
    var viewModel: WebContentViewModel? = null
}
