/*
 * Bound to a DependencyContainer, it applies the same lock-screen rule as
 * updateAppLockSplashForUserMenu when given the menu-open flag.
 */
package app.dependencies;

import app.content.binding.LockViewModel;
import app.content.binding.ScreenType;

public final class StateUpdater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object value) {
        boolean menuOpen = (Boolean) value;
        DependencyContainer host = (DependencyContainer) this.receiver;
        // Example: false with obscuring on shows the AppLock screen; true always clears it. A null
        // argument fails on unboxing.
        host.getScreenViewModel().lockScreen.setValue(!menuOpen && host.getShouldObscureScreen() ? new LockViewModel(ScreenType.AppLock.INSTANCE) : null);
        return kotlin.Unit.INSTANCE;
    }

    public StateUpdater(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
