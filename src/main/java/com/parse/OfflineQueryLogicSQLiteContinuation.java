/*
 * Holds no target, only a kind. When kind is 0, then() passes the finished task to
 * OfflineQueryLogicTasks.afterTask. Any other kind sends it to
 * ParseSQLiteDatabase.continueAfterTask.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class OfflineQueryLogicSQLiteContinuation implements Continuation {
    // Selects which body then() runs.
    public final int kind;

    public OfflineQueryLogicSQLiteContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 0:
                return OfflineQueryLogicTasks.afterTask(task);
            default:
                return ParseSQLiteDatabase.continueAfterTask(task);
        }
    }
}
