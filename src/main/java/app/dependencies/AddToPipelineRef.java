/*
 * Adapts one method of the content pipeline controller to a one-argument function. invoke casts
 * the bound receiver and the argument, adds the request at the current index, and returns Unit.
 */
package app.dependencies;

/**
 * addContentRequestToPipelineAtCurrentIndex(request) of the content router (in the current tab).
 */
public final class AddToPipelineRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public AddToPipelineRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object request) {
        ((app.content.ContentPipelineController) this.receiver).addContentRequestToPipelineAtCurrentIndex((app.content.ContentRequest) request, false);
        return kotlin.Unit.INSTANCE;
    }
}
