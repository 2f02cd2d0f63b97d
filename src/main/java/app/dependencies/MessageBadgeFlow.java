/*
 * Combining step for the message badge: given a badge configuration and an enabled flag, it yields
 * Disabled when the flag is false and the configuration unchanged otherwise.
 */
package app.dependencies;

import app.badge.MessageBadgeConfiguration;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "welbemex.kurogo.dependencies.EntryPointDependenciesImpl$messageBadgeConfiguration$1", f = "EntryPointDependenciesImpl.kt", l = {}, m = "invokeSuspend")
public final class MessageBadgeFlow extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public MessageBadgeConfiguration state;
    public boolean enabled;

    public MessageBadgeFlow(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object flag, Object completion) {
        MessageBadgeConfiguration configuration = (MessageBadgeConfiguration) value;
        boolean isEnabled = (Boolean) flag;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        // A fresh instance per pair, so values from one combination never carry into the next.
        MessageBadgeFlow flow = new MessageBadgeFlow(3, continuation);
        flow.state = configuration;
        flow.enabled = isEnabled;
        return flow.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        MessageBadgeConfiguration current = this.state;
        // Example: (config C, false) gives MessageBadgeConfiguration.Disabled; (config C, true)
        // gives C.
        return !enabled ? MessageBadgeConfiguration.Disabled.INSTANCE : current;
    }
}
