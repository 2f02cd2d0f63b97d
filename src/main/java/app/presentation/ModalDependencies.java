package app.presentation;

import kotlin.jvm.functions.Function0;

/**
 * What a modal needs from its opener: the action run when it is dismissed.
 */
public final class ModalDependencies {
    public final Function0 dismissAction;

    public ModalDependencies(Function0 dismissAction) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dismissAction, "dismissAction");
        this.dismissAction = dismissAction;
    }
}
