package app.actions;

import app.navigation.NavigationStack;
import kotlin.jvm.functions.Function0;

/**
 * Goes back one page on a navigation stack (the toolbar's back button); the result says whether
 * a page was popped. kind is the caller's variant (3: the toolbar).
 */
public final class StackCallback implements Function0<Object> {
    public final NavigationStack stack;
    public final int kind;

    public StackCallback(NavigationStack stack, int kind) {
        this.stack = stack;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(this.stack.handleBack());
    }
}
