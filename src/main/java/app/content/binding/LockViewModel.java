/*
 * Holds the ScreenType that the lock screen binder reads; the no-argument and int constructors
 * both give Default.
 */
package app.content.binding;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class LockViewModel extends ViewModel {
    public LockViewModel() {
        this(0);
    }

    public LockViewModel(int mask) {
        this(ScreenType.Default.INSTANCE);
    }

    public LockViewModel(ScreenType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    public final ScreenType type;
}
