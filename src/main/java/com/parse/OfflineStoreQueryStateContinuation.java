/*
 * Routes a finished task, plus two stored values, to one of two OfflineStore callbacks or to
 * ParseObject.continueWithAcl. Kind fixes which one, and the values are cast to that callback's
 * types in then().
 */
package com.parse;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class OfflineStoreQueryStateContinuation implements Continuation {
    public final Object target;
    public final Object argument;
    // Selects which body then() runs.
    public final int kind;

    public OfflineStoreQueryStateContinuation(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object then(Task task) {
        // Kinds 0 and 1 both treat the argument as a ParseSQLiteDatabase. Any other kind needs an
        // ACL target and a user argument.
        switch (this.kind) {
            case 0:
                return OfflineStore.continueWithQueryState((ParseQuery.State) this.target, (ParseSQLiteDatabase) this.argument, task);
            case 1:
                return OfflineStore.continueWithCapture((Capture) this.target, (ParseSQLiteDatabase) this.argument, task);
            default:
                return ParseObject.continueWithAcl((ParseACL) this.target, (ParseUser) this.argument, task);
        }
    }
}
