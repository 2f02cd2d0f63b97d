/*
 * Holds a store, a target, an argument and a database so one of two query callbacks can run when a
 * task finishes. The constructor used fixes kind and so decides whether the pair is a query state
 * and user or a plain value and String.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class OfflineQueryUserContinuation implements Continuation {
    public final Object argument;
    public final Object target;
    public final ParseSQLiteDatabase database;
    public final OfflineStore store;
    // Selects which body then() runs.
    public final int kind;

    /**
     * Sets kind to 1. The query state goes in target and the user in argument, for
     * OfflineStore.continueWithQuery.
     */
    public OfflineQueryUserContinuation(OfflineStore store, ParseQuery.State state, ParseUser user, ParseSQLiteDatabase database) {
        this.kind = 1;
        this.store = store;
        this.target = state;
        this.argument = user;
        this.database = database;
    }

    /**
     * Sets kind to 0. Target keeps any type, because OfflineQueryLogic.continueWithString receives
     * it as an uncast Object.
     */
    public OfflineQueryUserContinuation(OfflineStore store, Object target, String argument, ParseSQLiteDatabase database) {
        this.kind = 0;
        this.target = target;
        this.store = store;
        this.database = database;
        this.argument = argument;
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 0:
                return OfflineQueryLogic.continueWithString(this.store, this.target, (String) this.argument, this.database, task);
            default:
                return OfflineStore.continueWithQuery(this.store, (ParseQuery.State) this.target, (ParseUser) this.argument, this.database, task);
        }
    }
}
