/*
 * Adapts a Kotlin one-argument function to a LiveData Observer and forwards each changed value to
 * it. Equality and hash code follow the wrapped function, so two adapters around the same function
 * count as the same observer.
 */
package app.content.binding;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class CallbackObserver implements Observer, FunctionAdapter {
    public CallbackObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return callback;
    }

    @Override
    public final void onChanged(Object obj) {
        callback.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer) {
            // An Observer that is not a FunctionAdapter is treated as different.
            if (!(other instanceof FunctionAdapter)) {
                other = null;
            }
            if (other != null) {
                Object callback = ((FunctionAdapter) other).getFunctionDelegate();
                if (callback != null) {
                    // Delegates are compared by the wrapped function's own equals.
                    return this.callback.equals(callback);
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    public final Function1 callback;
}
