package app.activity

import android.content.Intent

/** A result an activity started for result gave back (e.g. an external login's browser tab). */
data class ActivityResult(
    @JvmField val requestCode: Int,
    @JvmField val resultCode: Int,
    @JvmField val data: Intent?,
)
