/*
 * Turns a bridge call into an ACTION_INSERT intent for calendar events. Each parameter that is
 * present is copied into the matching CalendarContract extra, and the page is answered with
 * success or an error.
 */
package content.kgobridge.actions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.CalendarContract
import androidx.appcompat.app.AppCompatActivity
import content.kgourl.JsBridgeCall

/**
 * calendar/add: the calendar app's new-event screen with the call's title, start and end (epoch
 * seconds or milliseconds), location and description.
 */
class CalendarAddAction(call: JsBridgeCall, activity: AppCompatActivity, state: ContentState) :
    ContentAction(call, activity, state) {

    override suspend fun handle() {
        val intent = Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
        param("title")?.let { intent.putExtra(CalendarContract.Events.TITLE, it) }
        param("location")?.let { intent.putExtra(CalendarContract.Events.EVENT_LOCATION, it) }
        param("description")?.let { intent.putExtra(CalendarContract.Events.DESCRIPTION, it) }
        // A missing or non-numeric start or end leaves that time unset, because millis returns
        // null and the extra is not added.
        millis(param("start"))?.let { intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, it) }
        millis(param("end"))?.let { intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, it) }
        // Only 1 or true counts for allDay; any other value leaves the extra off.
        if (param("allDay") == "1" || param("allDay") == "true") {
            intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
        }
        try {
            activity.startActivity(intent)
            respondSuccess()
        } catch (e: ActivityNotFoundException) {
            // When no app takes the intent, the page gets this error instead of success.
            respondError("no calendar app")
        }
    }

    /** Times up to 10^11 are taken as seconds. */
    private fun millis(value: String?): Long? {
        val number = value?.toLongOrNull() ?: return null
        // 1700000000 is below 10^11, so it becomes 1700000000000 milliseconds; 1700000000000 is
        // kept as it is.
        return if (number < 100_000_000_000L) number * 1000 else number
    }
}
