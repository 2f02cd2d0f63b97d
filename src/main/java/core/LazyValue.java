/*
 * Computes a value on the first getValue and caches it using double-checked locking. Later calls
 * read the volatile field without locking. First callers synchronize on the object itself, run the
 * initializer once, publish the value and drop the initializer.
 */
package core;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LazyValue<T> implements Serializable {
    public Function0<? extends T> initializer;
    public final Object lock;
    public volatile Object value;

    public LazyValue(Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        // The sentinel tells "not yet computed" apart from a null result, so a null value is
        // cached too.
        this.value = kotlin.UNINITIALIZED_VALUE.INSTANCE;
        this.lock = this;
    }

    public final T getValue() {
        Object current = this.value;
        if (current != kotlin.UNINITIALIZED_VALUE.INSTANCE) {
            return (T) current;
        }
        synchronized (this.lock) {
            // A thread that waited for the lock returns the value another thread just computed
            // instead of running the initializer again.
            Object locked = this.value;
            if (locked != kotlin.UNINITIALIZED_VALUE.INSTANCE) {
                return (T) locked;
            }
            Function0<? extends T> provider = this.initializer;
            Intrinsics.checkNotNull(provider);
            // If invoke throws, the value stays uninitialized and the initializer is kept, so the
            // next call retries.
            T typedValue = provider.invoke();
            this.value = typedValue;
            this.initializer = null;
            return typedValue;
        }
    }

    @Override
    public final String toString() {
        // toString never triggers initialization.
        if (this.value != kotlin.UNINITIALIZED_VALUE.INSTANCE) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
