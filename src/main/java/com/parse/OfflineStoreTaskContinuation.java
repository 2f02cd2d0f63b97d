/*
 * Keeps an earlier task so that, when the chained task finishes, both can be handed together to
 * OfflineObjectStore or ParseObject.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class OfflineStoreTaskContinuation implements Continuation {
    /**
     * Separate from the task given to then(). Each callback receives this one first and the
     * finished one second.
     */
    public final Task previousTask;
    // Selects which body then() runs.
    public final int kind;

    public OfflineStoreTaskContinuation(Task previousTask, int kind) {
        this.kind = kind;
        this.previousTask = previousTask;
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 0:
                return OfflineObjectStore.continueAfterTask(this.previousTask, task);
            default:
                return ParseObject.continueAfterTask(this.previousTask, task);
        }
    }
}
