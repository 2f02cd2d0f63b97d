package app.toolbar;

import kotlin.jvm.functions.Function0;

/** A back button: pressing it runs {@link #onBack} (e.g. pops the active pipeline's stack). */
public final class BackNavigation extends NavigationAction {
    public final Function0<?> onBack;

    public BackNavigation(Function0<?> onBack) {
        this.onBack = onBack;
    }

    /** Called when the toolbar's back button is pressed. */
    public final void press() {
        this.onBack.invoke();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof BackNavigation && this.onBack.equals(((BackNavigation) other).onBack));
    }

    @Override
    public int hashCode() {
        return this.onBack.hashCode();
    }

    @Override
    public String toString() {
        return "BackNavigation(onBack=" + this.onBack + ")";
    }
}
