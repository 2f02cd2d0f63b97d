package app.content;

import app.pipeline.PipelineEntry;

/** Readers of the content router's pipeline state. */
public final class PipelineStateKt {
    private PipelineStateKt() {
    }

    /** The active tab pipeline as an entry (tab id and content), or null when none is active. */
    public static PipelineEntry getActivePipeline(PipelineState state) {
        if (state == null) {
            return null;
        }
        TabPipeline active = state.getActivePipeline();
        return active == null ? null : new PipelineEntry(active.getTabId(), active.content);
    }
}
