/*
 * Resume state for the container's pollUntilReady: when resumed it stores the result, sets label's
 * top bit and calls pollUntilReady again, passing itself so the saved result and label travel with
 * the call.
 */
package app.dependencies;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "welbemex.kurogo.dependencies.EntryPointDependenciesImpl", f = "EntryPointDependenciesImpl.kt", l = {932, 937}, m = "waitForTabChange")
public final class WaitForTabChangeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final DependencyContainer owner;

    public WaitForTabChangeContinuation(DependencyContainer dependencies, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = dependencies;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= 0x80000000;
        return DependencyContainer.pollUntilReady(this.owner, 0, this);
    }
}
