/*
 * Holds a single target and a kind, then passes the target with the finished task to one of four
 * callbacks in OfflineObjectStore, ParsePinningEventuallyQueue, ParseUser or ParseObject.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class OfflineStoreQueueUserContinuation implements Continuation {
    public final Object target;
    // Selects which body then() runs.
    public final int kind;

    public OfflineStoreQueueUserContinuation(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object then(Task task) {
        // Kind 3 and any unlisted value take the default branch, which expects a ParseObject
        // target.
        switch (this.kind) {
            case 0:
                return OfflineObjectStore.afterStoreTask((OfflineObjectStore) this.target, task);
            case 1:
                return ParsePinningEventuallyQueue.continueWithQueue((ParsePinningEventuallyQueue) this.target, task);
            case 2:
                return ParseUser.continueWithUserState((ParseUser.State) this.target, task);
            default:
                return ParseObject.continueWithObject((ParseObject) this.target, task);
        }
    }
}
