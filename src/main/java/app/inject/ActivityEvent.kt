package app.inject

/** An activity of the app came to the front (by its class). */
data class ActivityEvent(val activityClass: Class<*>)
