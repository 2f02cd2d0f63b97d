/*
 * Carries a target and an argument into one of five static callbacks across OfflineQueryLogic,
 * OfflineStore, ParseUser and ParseObject. Kind selects the callback, and each branch casts the
 * pair to that callback's parameter types before adding the finished task.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class OfflineQueryLogicStringContinuation implements Continuation {
    public final Object target;
    public final Object argument;
    // Selects which body then() runs.
    public final int kind;

    public OfflineQueryLogicStringContinuation(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object then(Task task) {
        // Only kind 0 passes target uncast, as a plain Object. Kinds 1 to 3 cast both fields, and
        // kind 4 or any other value needs a ParseObject target and a String argument.
        switch (this.kind) {
            case 0:
                return OfflineQueryLogic.continueWithValueAndString(this.target, (String) this.argument, task);
            case 1:
                return OfflineStore.afterObjectTask((OfflineStore) this.target, (ParseObject) this.argument, task);
            case 2:
                return OfflineStore.continueWithCallable((OfflineStore.SQLiteDatabaseCallable) this.target, (ParseSQLiteDatabase) this.argument, task);
            case 3:
                return ParseUser.continueWithUserOperations((ParseUser) this.target, (ParseOperationSet) this.argument, task);
            default:
                return ParseObject.continueWithString((ParseObject) this.target, (String) this.argument, task);
        }
    }
}
