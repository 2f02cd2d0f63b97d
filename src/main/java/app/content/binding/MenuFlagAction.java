package app.content.binding;

import app.data.DataModule;
import app.data.DataRepository;

/**
 * kind selects both the behaviour and the type that source must have. A mismatched source fails
 * the cast in invoke().
 */
public final class MenuFlagAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object source;

    public MenuFlagAction(Object target, int kind) {
        this.kind = kind;
        this.source = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                NavigationMenuViewModel navigationMenuViewModel = (NavigationMenuViewModel) this.source;
                // Kind 0 only clears openFlag. Any other kind builds a new DataRepository on
                // every call.
                navigationMenuViewModel.openFlag.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                DataModule module = (DataModule) this.source;
                return new DataRepository(module.first, module.second);
            }
        }
    }
}
