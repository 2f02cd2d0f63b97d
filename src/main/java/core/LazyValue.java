package core;

import java.io.Serializable;

import functions.Provider;
import internal.Checks;

public final class LazyValue<T> implements Serializable {
    public Provider<? extends T> initializer;
    public final Object lock;
    /**
     * Volatile, so the unlocked read in getValue sees a fully published value.
     */
    public volatile Object value;

    public LazyValue(Provider<? extends T> initializer) {
        Checks.requireParam(initializer, "initializer");
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
        this.lock = this;
    }

    public final T getValue() {
        Object current = this.value;
        if (current != UninitializedValue.INSTANCE) {
            return (T) current;
        }
        // Check again under the lock, because another thread may have set the value while this one
        // waited.
        synchronized (this.lock) {
            Object locked = this.value;
            if (locked != UninitializedValue.INSTANCE) {
                return (T) locked;
            }
            Provider<? extends T> provider = this.initializer;
            Checks.requireNotNull(provider);
            T typedValue = provider.get();
            this.value = typedValue;
            // The provider is dropped only after the value is stored, so it runs at most once and
            // can then be collected.
            this.initializer = null;
            return typedValue;
        }
    }

    @Override
    public final String toString() {
        // Never forces initialization; it only reads a value that is already computed.
        if (this.value != UninitializedValue.INSTANCE) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
