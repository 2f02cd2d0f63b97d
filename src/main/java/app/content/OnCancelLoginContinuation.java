/*
 * Holds a suspended onCancelLogin call on the content initializer across its suspension, with the
 * resumed value kept in result.
 */
package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "welbemex.kurogo.content.Modo4ContentInitializer", f = "Modo4ContentInitializer.kt", l = 341, m = "onCancelLogin")
public final class OnCancelLoginContinuation extends ContinuationImpl {
    public Object result;
    public int stateMask;

    public final ContentInitializer initializer;

    public OnCancelLoginContinuation(ContentInitializer initializer, ContinuationImpl continuation) {
        this.initializer = initializer;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on stateMask, and onCancelLogin is re-entered with a null argument
        // and this continuation, which holds the state.
        this.stateMask |= Integer.MIN_VALUE;
        return this.initializer.onCancelLogin(null, this);
    }
}
