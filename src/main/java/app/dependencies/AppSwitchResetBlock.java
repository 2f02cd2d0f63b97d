/*
 * Runs as a coroutine block that builds a navigation provider of kind 5 on the container, invokes
 * it once, then finishes with Unit. For each run, create makes a fresh instance that carries only
 * the container.
 */
package app.dependencies;

/**
 * Last step of the app-switch reset: the tabs go back to their root content
 * (NavigationProvider default).
 */
public final class AppSwitchResetBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EntryPointDependencies container;

    public AppSwitchResetBlock(EntryPointDependencies container, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.container = container;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new AppSwitchResetBlock(container, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AppSwitchResetBlock) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The cast requires the container to be a DependencyContainer; any other
        // EntryPointDependencies throws ClassCastException here.
        new NavigationProvider((DependencyContainer) container, 5).invoke();
        return kotlin.Unit.INSTANCE;
    }
}
