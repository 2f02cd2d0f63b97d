package download;

/**
 * Told once a download was handed to the download manager (id -1: it was not queued).
 */
public interface DownloadResultHandler {
    void onDownloadQueued(String fileName, long downloadId);
}
