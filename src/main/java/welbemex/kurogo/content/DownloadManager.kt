package welbemex.kurogo.content

import android.content.Context

/** The container's download manager slot; downloads go through the app's download handler (ContentDownloader). */
class DownloadManager(@Suppress("UNUSED_PARAMETER") context: Context)
