/*
 * Wraps one target and a kind so that a finished task can reach ParseCommandCache, ParseObject or
 * ParseUser. then() casts the target to the type its branch needs and forwards it with the task.
 */
package com.parse;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class CommandCacheCaptureContinuation implements Continuation {
    public final Object target;
    // Selects which body then() runs.
    public final int kind;

    public CommandCacheCaptureContinuation(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object then(Task task) {
        // Any kind other than 0 or 1, not just 2, takes the default branch, which expects a
        // ParseUser target.
        switch (this.kind) {
            case 0:
                return ParseCommandCache.continueWithCapture((Capture) this.target, task);
            case 1:
                return ParseObject.afterOperationsTask((ParseOperationSet) this.target, task);
            default:
                return ParseUser.continueWithUser((ParseUser) this.target, task);
        }
    }
}
