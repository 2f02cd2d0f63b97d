package app.content;

import content.pipeline.BasePipeline;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Predicate that is true when the given pipeline equals the active pipeline (getOrNull at the
 * active index) of the receiver's current pipeline state.
 */
public final class PipelineMatchFunction extends FunctionReferenceImpl implements Function1 {
    public PipelineMatchFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        BasePipeline pipeline = (BasePipeline) p0;
        // The receiver must be a BaseMultiContentController and the argument a non-null BasePipeline.
        Intrinsics.checkNotNullParameter(pipeline, "p0");
        PipelineState pipelineState = (PipelineState) ((BaseMultiContentController) this.receiver).pipelineState.getValue();
        return Intrinsics.areEqual(CollectionsKt.getOrNull(pipelineState.pipelines, pipelineState.activePipelineIndex), pipeline);
    }
}
