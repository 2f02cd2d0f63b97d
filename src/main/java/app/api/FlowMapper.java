package app.api;

/**
 * The required flow type depends on kind: N5.StatusFlow for 0, T4.MappedFlow for 1, any flow for
 * 2, and ParameterizedFlow for any other value.
 */
public final class FlowMapper implements H4.Flow {
    public final int kind;
    public final H4.Flow flow;

    public FlowMapper(H4.Flow flow, int kind) {
        this.kind = kind;
        this.flow = flow;
    }

    @Override
    public final Object collect(H4.FlowCollector flowCollector, l4.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Object result = ((N5.StatusFlow) this.flow).collect(new FlowMapperCollector<>(flowCollector), continuation);
                return result != m4.CoroutineSingletons.COROUTINE_SUSPENDED ? h4.Unit.INSTANCE : result;
            }
            case 1: {
                Object result = ((T4.MappedFlow) this.flow).collect(new T4.AuthMapCollector<>(flowCollector), continuation);
                return result != m4.CoroutineSingletons.COROUTINE_SUSPENDED ? h4.Unit.INSTANCE : result;
            }
            case 2: {
                Y4.MappingCollector mappingCollector = new Y4.MappingCollector<>(flowCollector);
                Object result = this.flow.collect(mappingCollector, continuation);
                // The suspension marker is passed through; otherwise the result is Unit.
                return result != m4.CoroutineSingletons.COROUTINE_SUSPENDED ? h4.Unit.INSTANCE : result;
            }
            default: {
                Object result = ((ParameterizedFlow) this.flow).collect(new app.content.binding.VisibilityCollector<>(flowCollector), continuation);
                return result != m4.CoroutineSingletons.COROUTINE_SUSPENDED ? h4.Unit.INSTANCE : result;
            }
        }
    }
}
