package app.dependencies;

/**
 * The container's flows for the api sequencer: kind 4 the display messages, any other kind the
 * event flow.
 */
public final class MessageFlowProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final EntryPointDependencies component;

    public MessageFlowProvider(EntryPointDependencies component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        if (kind == 4) {
            return component.displayMessages;
        }
        return component.eventFlow;
    }
}
