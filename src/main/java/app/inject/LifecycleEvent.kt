package app.inject

import androidx.lifecycle.Lifecycle

/** A lifecycle event of the activity in front. */
data class LifecycleEvent(val event: Lifecycle.Event)
