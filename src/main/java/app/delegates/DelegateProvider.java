package app.delegates;

import app.dependencies.EntryPointDependencies;

/**
 * Kind 2: the content delegate of the active tab (null while none), read at each call. Other
 * kinds: the pipeline delegate factory.
 */
public final class DelegateProvider implements kotlin.jvm.functions.Function0 {
    public final EntryPointDependencies component;
    public final int kind;

    public DelegateProvider(EntryPointDependencies component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 2) {
            return component.pipelineDelegateFactory().activeDelegate.getValue();
        }
        return component.pipelineDelegateFactory();
    }
}
