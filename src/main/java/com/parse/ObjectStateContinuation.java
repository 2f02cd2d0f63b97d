/*
 * Routes a finished task to either a ParseObject or a ParseUser callback, depending on which
 * constructor built the instance. The shared argument field holds a State for one path and a
 * String for the other.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class ObjectStateContinuation implements Continuation {
    public final ParseObject object;
    public final Object argument;
    public final ParseOperationSet operations;
    // Selects which body then() runs.
    public final int kind;

    /**
     * Sets kind to 0. The State is stored in argument and read back as ParseObject.State for
     * ParseObject.continueWithState.
     */
    public ObjectStateContinuation(ParseObject parseObject, ParseObject.State state, ParseOperationSet parseOperationSet) {
        this.kind = 0;
        this.object = parseObject;
        this.argument = state;
        this.operations = parseOperationSet;
    }

    /**
     * Sets kind to 1. The user is kept in the ParseObject-typed field and cast back to ParseUser
     * in then(). The String goes in argument.
     */
    public ObjectStateContinuation(ParseUser parseUser, ParseOperationSet parseOperationSet, String str) {
        this.kind = 1;
        this.object = parseUser;
        this.operations = parseOperationSet;
        this.argument = str;
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 0:
                return ParseObject.continueWithState(this.object, (ParseObject.State) this.argument, this.operations, task);
            default:
                return ParseUser.continueWithUserOperationsAndString((ParseUser) this.object, this.operations, (String) this.argument, task);
        }
    }
}
