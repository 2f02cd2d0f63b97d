/*
 * Lets one class serve as a task continuation for five unrelated static callbacks. The constructor
 * records a target and a kind. When the chained task finishes, then() casts the target to the type
 * that kind expects and passes it, with that task, to the matching callback.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class CacheCommandControllerContinuation implements Continuation {
    /**
     * Held as a plain Object, so its runtime type must suit kind. For example, kind 1 needs a
     * NetworkUserController, or the cast in then() throws ClassCastException.
     */
    public final Object target;
    // Selects which body then() runs.
    public final int kind;

    public CacheCommandControllerContinuation(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object then(Task task) {
        // Kinds 0 to 3 each have their own branch. Any other value, such as 7 or -1, falls to the
        // default and needs a ParsePinningEventuallyQueue target.
        switch (this.kind) {
            case 0:
                return CacheQueryController.continueWithDelegate((CacheQueryController.CommandDelegate) this.target, task);
            case 1:
                return NetworkUserController.continueWithController((NetworkUserController) this.target, task);
            case 2:
                return OfflineStore.onDatabaseTaskDone((ParseSQLiteDatabase) this.target, task);
            case 3:
                return OfflineStore.OfflineEncoder.continueWithEncoder((OfflineStore.OfflineEncoder) this.target, task);
            default:
                return ParsePinningEventuallyQueue.handleQueueTask((ParsePinningEventuallyQueue) this.target, task);
        }
    }
}
