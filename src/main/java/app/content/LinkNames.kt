package app.content

import android.net.Uri
import urls.KgoUrl

// The parts of an app link (a KgoUrl) the app-link handling reads.

/** The link's path, without query. */
val KgoUrl.path: String? get() = toUri().path

val KgoUrl.uri: Uri? get() = toUri()
