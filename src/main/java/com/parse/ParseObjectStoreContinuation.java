/*
 * Stores a ParseObject and, when the chained task finishes, passes it with that task to
 * OfflineObjectStore, OfflineStore or ParseObject, depending on kind.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class ParseObjectStoreContinuation implements Continuation {
    public final ParseObject object;
    // Selects which body then() runs.
    public final int kind;

    public ParseObjectStoreContinuation(ParseObject object, int kind) {
        this.kind = kind;
        this.object = object;
    }

    @Override
    public final Object then(Task task) {
        // Only 0 and 1 are matched. Kind 2 and every other value call ParseObject.afterObjectTask.
        switch (this.kind) {
            case 0:
                return OfflineObjectStore.continueWithObject(this.object, task);
            case 1:
                return OfflineStore.continueWithObject(this.object, task);
            default:
                return ParseObject.afterObjectTask(this.object, task);
        }
    }
}
