package app.dependencies;

import app.badge.MessageBadgeConfiguration;

@n4.e_2(c = "welbemex.kurogo.dependencies.EntryPointDependenciesImpl$messageBadgeConfiguration$1", f = "EntryPointDependenciesImpl.kt", l = {}, m = "invokeSuspend")
public final class MessageBadgeFlow extends n4.g_2 implements u4.q_2 {
    public MessageBadgeConfiguration state;
    public boolean enabled;

    public MessageBadgeFlow(int arity, l4.e_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object e(Object value, Object flag, Object completion) {
        MessageBadgeConfiguration configuration = (MessageBadgeConfiguration) value;
        boolean isEnabled = (Boolean) flag;
        l4.e_2 continuation = (l4.e_2) completion;
        // Each call builds a fresh instance that holds both inputs, so separate combinations never
        // share state.
        MessageBadgeFlow flow = new MessageBadgeFlow(3, continuation);
        flow.state = configuration;
        flow.enabled = isEnabled;
        return flow.invokeSuspend(h4.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        h4.h_2.b($result);
        MessageBadgeConfiguration current = this.state;
        // A false flag turns any configuration into Disabled; a true flag passes the latest
        // configuration through unchanged.
        return !enabled ? MessageBadgeConfiguration.Disabled.INSTANCE : current;
    }
}
