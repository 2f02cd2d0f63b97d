/*
 * Packs a target and an argument into one continuation so a two-value callback can be chained onto
 * a task. The kind picks the callback. Each branch casts the pair and adds the finished task as
 * the last parameter.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

import java.util.List;

public final class CommandCacheObjectUserContinuation implements Continuation {
    public final Object target;
    public final Object argument;
    // Selects which body then() runs.
    public final int kind;

    /**
     * Takes kind first, unlike the sibling classes that take it last. Callers must pass the
     * parameters in this order.
     */
    public CommandCacheObjectUserContinuation(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object then(Task task) {
        // The argument's meaning differs by branch: a TaskCompletionSource for kind 0, a
        // ParseOperationSet for 1, a List for 2, and a Task for 3 or higher.
        switch (this.kind) {
            case 0:
                return ParseCommandCache.continueWithCommand((ParseRESTCommand) this.target, (TaskCompletionSource) this.argument, task);
            case 1:
                return ParseObject.continueWithOperations((ParseObject) this.target, (ParseOperationSet) this.argument, task);
            case 2:
                return ParseObject.continueWithList((String) this.target, (List) this.argument, task);
            default:
                return ParseUser.continueAfterUserTask((ParseUser) this.target, (Task) this.argument, task);
        }
    }
}
