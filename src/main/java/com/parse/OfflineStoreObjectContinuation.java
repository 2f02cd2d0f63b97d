/*
 * Sends a finished task, along with one stored value, to an OfflineObjectStore callback when kind
 * is 0, and to ParseObject.continueWithFlag otherwise.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OfflineStoreObjectContinuation implements Continuation {
    public final Object target;
    // Selects which body then() runs.
    public final int kind;

    public OfflineStoreObjectContinuation(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object then(Task task) {
        // Every kind except 0 needs an AtomicBoolean target, or the cast throws.
        switch (this.kind) {
            case 0:
                return OfflineObjectStore.continueWithStore((OfflineObjectStore) this.target, task);
            default:
                return ParseObject.continueWithFlag((AtomicBoolean) this.target, task);
        }
    }
}
