/*
 * Chains an OfflineStore and a database onto a task together with one more value. Kind selects one
 * of three OfflineStore callbacks. All three receive the store, the value, the database and the
 * finished task in that order.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.util.LinkedList;

public final class OfflineStoreListContinuation implements Continuation {
    public final Object target;
    public final ParseSQLiteDatabase database;
    public final OfflineStore store;
    // Selects which body then() runs.
    public final int kind;

    public OfflineStoreListContinuation(OfflineStore offlineStore, Object target, ParseSQLiteDatabase parseSQLiteDatabase, int kind) {
        this.kind = kind;
        this.store = offlineStore;
        this.target = target;
        this.database = parseSQLiteDatabase;
    }

    @Override
    public final Object then(Task task) {
        // Kinds 0 and 1 both need a ParseObject target. Any other kind needs a LinkedList target
        // for continueWithObjectList.
        switch (this.kind) {
            case 0:
                return OfflineStore.continueWithObjectInDatabase(this.store, (ParseObject) this.target, this.database, task);
            case 1:
                return OfflineStore.afterObjectInDatabaseTask(this.store, (ParseObject) this.target, this.database, task);
            default:
                return OfflineStore.continueWithObjectList(this.store, (LinkedList) this.target, this.database, task);
        }
    }
}
