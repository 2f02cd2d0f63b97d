/*
 * Holds one target and passes it with the finished task to OfflineStore.afterDatabaseTask when
 * kind is 0, or to ParsePinningEventuallyQueue.continueAfterTask otherwise.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class SQLiteDatabaseContinuation implements Continuation {
    public final Object target;
    // Selects which body then() runs.
    public final int kind;

    public SQLiteDatabaseContinuation(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 0:
                // Here the target must be a ParseSQLiteDatabase. In the default branch the same
                // field must instead hold a Task.
                return OfflineStore.afterDatabaseTask((ParseSQLiteDatabase) this.target, task);
            default:
                return ParsePinningEventuallyQueue.continueAfterTask((Task) this.target, task);
        }
    }
}
