/*
 * Snapshot pairing the list of tab pipelines with the active index, where -1 means none is active.
 * Equality covers the list contents and the index, which lets a StateFlow holding it skip a
 * snapshot equal to the current one.
 */
package app.content;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PipelineState {
    public final List<TabPipeline> pipelines;
    public final int activePipelineIndex;

    public PipelineState(List<TabPipeline> pipelines, int activePipelineIndex) {
        this.pipelines = pipelines;
        this.activePipelineIndex = activePipelineIndex;
    }

    /** The pipelines under the name the pipeline view models read them by. */
    public final List<TabPipeline> getConfigs() {
        return this.pipelines;
    }

    /** The active pipeline, or null while the index is -1 or outside the list. */
    public final TabPipeline getActivePipeline() {
        return kotlin.collections.CollectionsKt.getOrNull(this.pipelines, this.activePipelineIndex);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PipelineState)) {
            return false;
        }
        PipelineState pipelineState = (PipelineState) other;
        return Intrinsics.areEqual(this.pipelines, pipelineState.pipelines) && this.activePipelineIndex == pipelineState.activePipelineIndex;
    }

    public int hashCode() {
        // Example: an empty list hashes to 1, so index -1 gives 1*31 + (-1) = 30.
        return (this.pipelines.hashCode() * 31) + Integer.hashCode(this.activePipelineIndex);
    }

    public String toString() {
        return "PipelineState(pipelines=" + this.pipelines + ", activePipelineIndex=" + this.activePipelineIndex + ")";
    }
}
