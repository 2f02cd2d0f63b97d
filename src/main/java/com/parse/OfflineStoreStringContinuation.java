/*
 * Pairs a target with an argument and dispatches on kind to one of four callbacks. OfflineStore
 * receives a String or a database, the queue receives an EventuallyPin, and ParseUser receives a
 * String. The finished task always comes last.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class OfflineStoreStringContinuation implements Continuation {
    public final Object target;
    public final Object argument;
    // Selects which body then() runs.
    public final int kind;

    public OfflineStoreStringContinuation(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object then(Task task) {
        // Kinds 0 and 1 both need an OfflineStore target, and the branch decides the argument
        // type. Any kind above 2 needs a ParseUser and a String.
        switch (this.kind) {
            case 0:
                return OfflineStore.continueWithString((OfflineStore) this.target, (String) this.argument, task);
            case 1:
                return OfflineStore.continueWithDatabase((OfflineStore) this.target, (ParseSQLiteDatabase) this.argument, task);
            case 2:
                return ParsePinningEventuallyQueue.continueWithPin((ParsePinningEventuallyQueue) this.target, (EventuallyPin) this.argument, task);
            default:
                return ParseUser.continueWithUserString((ParseUser) this.target, (String) this.argument, task);
        }
    }
}
