/*
 * Holds a store, a database, a target and an argument so that one of two query callbacks can run
 * after a task. Kind decides whether the argument is treated as a String or as a ParseQuery.State.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class OfflineStoreQueryContinuation implements Continuation {
    public final Object target;
    public final Object argument;
    public final ParseSQLiteDatabase database;
    public final OfflineStore store;
    // Selects which body then() runs.
    public final int kind;

    public OfflineStoreQueryContinuation(OfflineStore store, Object target, Object argument, ParseSQLiteDatabase database, int kind) {
        this.kind = kind;
        this.store = store;
        this.target = target;
        this.argument = argument;
        this.database = database;
    }

    @Override
    public final Object then(Task task) {
        // Kind 0 passes target uncast to afterStringTask. Any other kind casts it to ParseObject
        // and the argument to ParseQuery.State.
        switch (this.kind) {
            case 0:
                return OfflineQueryLogic.afterStringTask(this.store, this.target, (String) this.argument, this.database, task);
            default:
                return OfflineStore.continueWithObjectQuery(this.store, (ParseObject) this.target, (ParseQuery.State) this.argument, this.database, task);
        }
    }
}
