/*
 * Passes a URL straight to the view model's download manager.
 */
package app.content.binding

internal suspend fun WebViewViewModel.downloadRequestJob(url: String) {
        downloadManager.download(url)
    }
