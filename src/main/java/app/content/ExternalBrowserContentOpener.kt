/*
 * Hands a URL to whichever app handles ACTION_VIEW, starting the intent from an activity obtained
 * per call.
 */
package app.content

import android.app.Activity
import android.content.Intent
import android.net.Uri

class ExternalBrowserContentOpener(private val opener: suspend () -> Activity) {
	suspend fun open(url: String) {
		val intent = Intent(Intent.ACTION_VIEW).apply {
			data = Uri.parse(url)
		}
		// The activity is fetched anew on every call, never cached by this class.
		opener().startActivity(intent)
	}
}
