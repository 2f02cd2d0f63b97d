package content.kgobridge.actions

import androidx.appcompat.app.AppCompatActivity
import content.kgourl.JsBridgeCall
import timber.log.Timber

/** A bridge call the app does not know: the page is told it is unsupported. */
class GenericAction(call: JsBridgeCall, activity: AppCompatActivity, state: ContentState) :
    ContentAction(call, activity, state) {

    override suspend fun handle() {
        Timber.d("unsupported kgobridge call %s%s", call.plugin(), call.method())
        respondError("unsupported: ${call.plugin()}${call.method().orEmpty()}")
    }
}
