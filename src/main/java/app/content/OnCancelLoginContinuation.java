package app.content;

/**
 * Holds the state of onCancelLogin across its suspension point.
 */
@n4.e_2(c = "welbemex.kurogo.content.Modo4ContentInitializer", f = "Modo4ContentInitializer.kt", l = 341, m = "onCancelLogin")
public final class OnCancelLoginContinuation extends n4.c_2 {
    public Object result;
    public int stateMask;

    public final ContentInitializer initializer;

    public OnCancelLoginContinuation(ContentInitializer initializer, n4.c_2 continuation) {
        this.initializer = initializer;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption. The null argument is a placeholder, because the state
        // lives in this object.
        this.stateMask |= Integer.MIN_VALUE;
        return this.initializer.onCancelLogin(null, this);
    }
}
