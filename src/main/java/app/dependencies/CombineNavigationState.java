/*
 * Pairs the latest navigation value with the latest login state. invoke stores both on a new
 * instance and runs it at once, returning a Pair with navigation first. The block never suspends,
 * so the pair comes back directly.
 */
package app.dependencies;

/**
 * combine transform of the navigation and the login state: the pair (navigation, authState).
 */
public final class CombineNavigationState extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public Object navigation;
    public Object authState;

    public CombineNavigationState(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object navigation, Object authState, Object completion) {
        // A new block for each call keeps each pair's values apart from those of any other call.
        CombineNavigationState block = new CombineNavigationState(3, (kotlin.coroutines.Continuation) completion);
        block.navigation = navigation;
        block.authState = authState;
        return block.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return new kotlin.Pair(navigation, authState);
    }
}
