package app.dependencies;

import app.content.binding.LockViewModel;
import app.content.binding.ScreenType;

public final class StateUpdater extends v4.j_2 implements u4.l_2 {
    @Override
    public final Object invoke(Object value) {
        boolean booleanValue = (Boolean) value;
        EntryPointDependencies2 host = (EntryPointDependencies2) this.c;
        // The lock screen appears only when the incoming flag is false and the host asks to
        // obscure the screen; otherwise it is cleared.
        host.getScreenViewModel().lockScreen.setValue(!booleanValue && host.getShouldObscureScreen() ? new LockViewModel(ScreenType.AppLock.INSTANCE) : null);
        return h4.l_2.a;
    }

    public StateUpdater(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
