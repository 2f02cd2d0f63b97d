/*
 * A coroutine body that stores a string as a content controller's navigation parent. create builds
 * a fresh copy bound to the completion continuation, invoke starts that copy, and invokeSuspend
 * makes the single write without suspending.
 */
package app.dependencies;

/** Sets a content controller's navigation parent, as a coroutine launched in its scope. */
public final class NavigationParentUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ContentController controller;
    public final String navigationParent;

    public NavigationParentUpdate(ContentController controller, String navigationParent, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.navigationParent = navigationParent;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // The value argument, the coroutine scope, is ignored; only the controller, the parent
        // string and the completion carry over to the copy.
        return (kotlin.coroutines.Continuation) new NavigationParentUpdate(controller, navigationParent, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NavigationParentUpdate) (Object) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the write, so the parent is left unchanged on
        // failure.
        kotlin.ResultKt.throwOnFailure(result);
        controller.navigationParent.setValue(navigationParent);
        return kotlin.Unit.INSTANCE;
    }
}
