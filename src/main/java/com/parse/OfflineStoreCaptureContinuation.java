/*
 * Packs three values plus a ParseObject into one continuation for either an OfflineStore or a
 * ParsePinningEventuallyQueue callback. Kind picks the branch, and the untyped fields are cast to
 * that branch's types when the task finishes.
 */
package com.parse;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

public final class OfflineStoreCaptureContinuation implements Continuation {
    public final Object target;
    public final Object subject;
    public final ParseObject object;
    public final Object extra;
    // Selects which body then() runs.
    public final int kind;

    /**
     * For kind 0, pass an OfflineStore, a Capture and a database. For any other kind, pass a
     * queue, a ParseRESTCommand and a TaskCompletionSource.
     */
    public OfflineStoreCaptureContinuation(Object target, Object subject, ParseObject parseObject, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.subject = subject;
        this.object = parseObject;
        this.extra = extra;
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 0:
                return OfflineStore.continueWithCapturedObject((OfflineStore) this.target, (Capture) this.subject, this.object, (ParseSQLiteDatabase) this.extra, task);
            default:
                // The callback takes the object first and the task before the completion source,
                // so the fields are passed in a different order than they are stored.
                return ParsePinningEventuallyQueue.continueWithCommand(this.object, (ParsePinningEventuallyQueue) this.target, (ParseRESTCommand) this.subject, task, (TaskCompletionSource) this.extra);
        }
    }
}
