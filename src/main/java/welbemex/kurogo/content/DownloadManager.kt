package welbemex.kurogo.content

import android.content.Context
import android.net.Uri
import android.os.Environment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import android.app.DownloadManager as SystemDownloadManager

/** Hands downloads to the system's download manager; [active] while one of ours runs. */
class DownloadManager(context: Context) {
    private val system = context.applicationContext.getSystemService(SystemDownloadManager::class.java)
    private val running = mutableSetOf<Long>()

    private val _active = MutableStateFlow(false)
    val active: StateFlow<Boolean> = _active

    /** The download id, or null when there is no download manager. */
    fun enqueue(url: String, fileName: String): Long? {
        val manager = system ?: return null
        val request = SystemDownloadManager.Request(Uri.parse(url))
            .setTitle(fileName)
            .setNotificationVisibility(SystemDownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        val id = manager.enqueue(request)
        synchronized(running) {
            running += id
            _active.value = true
        }
        return id
    }

    /** Called when the system reports [id] finished. */
    fun finished(id: Long) {
        synchronized(running) {
            running -= id
            _active.value = running.isNotEmpty()
        }
    }
}
