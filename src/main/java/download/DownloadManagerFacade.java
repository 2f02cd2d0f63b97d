package download;

/**
 * Hands a download to the platform: returns the download id, or -1 when it was not queued.
 */
public interface DownloadManagerFacade {
    long enqueue(String url, String fileName, String mimeType);
}
