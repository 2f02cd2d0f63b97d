package app.pipeline;

/**
 * One tab pipeline of the content router: its tab id and the content it shows.
 */
public final class PipelineEntry {
    public final String tabId;
    public final Object content;

    public PipelineEntry(String tabId, Object content) {
        this.tabId = tabId;
        this.content = content;
    }
}
