/*
 * Routes a finished task to one of seven static callbacks, chosen by a kind fixed at construction.
 * One stored target is cast per branch to a delegate, user, capture, JSON object, file, earlier
 * task or flag. Because both fields are final, a given instance always takes the same branch.
 */
package com.parse;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class CacheQueryControllerContinuation implements Continuation {
    /**
     * Its type changes with kind. For kind 5 it is itself a Task, separate from the task that
     * then() receives.
     */
    public final Object target;
    // Selects which body then() runs.
    public final int kind;

    public CacheQueryControllerContinuation(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object then(Task task) {
        // Kinds 0 to 5 are matched one by one. Every other value, including 6, reaches
        // afterFlagTask, so the target must then be an AtomicBoolean.
        switch (this.kind) {
            case 0:
                return CacheQueryController.afterDelegateTask((CacheQueryController.CommandDelegate) this.target, task);
            case 1:
                return CachedCurrentUserController.continueWithUser((ParseUser) this.target, task);
            case 2:
                return OfflineStore.afterCaptureTask((Capture) this.target, task);
            case 3:
                return OfflineStore.OfflineEncoder.continueWithJson((JSONObject) this.target, task);
            case 4:
                return ParseFile.continueWithFile((ParseFile) this.target, task);
            case 5:
                return ParseObject.afterPreviousTask((Task) this.target, task);
            default:
                return ParseObject.afterFlagTask((AtomicBoolean) this.target, task);
        }
    }
}
