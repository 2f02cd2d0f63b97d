package app.dependencies;

/**
 * Downloads files for the web views; app.download.DownloadManager is the implementation.
 */
public interface DownloadManager {
    /** Enqueues a download of url (saved as fileName); the download id. */
    long enqueue(String url, String fileName, String mimeType);
}
