/*
 * Chooses one of four source-and-collector pairs by kind and collects the source through a
 * collector that wraps the downstream one. Three branches cast flow to a specific class inside
 * collect, so a mismatched pair builds without error and fails with ClassCastException on the
 * first collect. Every branch turns a finished collection into Unit and passes the suspension
 * marker through.
 */
package app.api;

/**
 * The required flow type depends on kind: StatusFlow for 0, MappedFlow for 1, any flow for
 * 2, and ParameterizedFlow for any other value.
 */
public final class FlowMapper implements kotlinx.coroutines.flow.Flow {
    public final int kind;
    public final kotlinx.coroutines.flow.Flow flow;

    public FlowMapper(kotlinx.coroutines.flow.Flow flow, int kind) {
        this.kind = kind;
        this.flow = flow;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Object result = ((app.status.StatusFlow) this.flow).collect(new FlowMapperCollector<>(flowCollector), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
            case 1: {
                Object result = ((app.auth.MappedFlow) this.flow).collect(new app.auth.AuthMapCollector<>(flowCollector), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
            case 2: {
                // Only this branch collects through the Flow interface itself with no cast, so any
                // flow works here.
                app.content.MappingCollector mappingCollector = new app.content.MappingCollector<>(flowCollector);
                Object result = this.flow.collect(mappingCollector, continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
            // Any kind other than 0, 1 or 2 reaches this branch, so an unexpected kind needs a
            // ParameterizedFlow as its source.
            default: {
                Object result = ((ParameterizedFlow) this.flow).collect(new app.content.binding.VisibilityCollector<>(flowCollector), continuation);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
        }
    }
}
