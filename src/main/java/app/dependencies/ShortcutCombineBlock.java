package app.dependencies;

/**
 * combine transform of the shortcut state (WorkflowState.Initial or a shortcut request id) and
 * the content request state: the pair (shortcut, contentRequestState).
 */
public final class ShortcutCombineBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public Object shortcut;
    public Object requestState;

    public ShortcutCombineBlock(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object shortcut, Object requestState, Object completion) {
        ShortcutCombineBlock block = new ShortcutCombineBlock(3, (kotlin.coroutines.Continuation) completion);
        block.shortcut = shortcut;
        block.requestState = requestState;
        return block.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return new kotlin.Pair(shortcut, requestState);
    }
}
