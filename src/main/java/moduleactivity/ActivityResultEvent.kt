package moduleactivity

import android.content.Intent

/** An activity result of the module activity, passed on to the container's event flow. */
data class ActivityResultEvent(val requestCode: Int, val resultCode: Int, val data: Intent?)
