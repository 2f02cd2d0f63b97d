package app.dependencies;

/**
 * Navigation events of the secondary (modal) pipeline: a failed load is shown as an error toast,
 * like the primary pipeline's ResponseHeaderHandler kind 0; other events need nothing.
 */
public final class PipelineFailureHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final DependencyContainer host;

    public PipelineFailureHandler(DependencyContainer host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object event) {
        content.pipeline.PipelineState.Failure failure = content.pipeline.PipelineState.Failure.of(event);
        if (failure != null) {
            return new ResponseHeaderHandler(host, 0).invoke(failure);
        }
        return kotlin.Unit.INSTANCE;
    }
}
