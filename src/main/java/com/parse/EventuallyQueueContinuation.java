/*
 * Chains a ParsePinningEventuallyQueue onto a task. When the task finishes, then() passes the
 * queue and the task to one of two static queue callbacks.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class EventuallyQueueContinuation implements Continuation {
    public final ParsePinningEventuallyQueue queue;
    // Selects which body then() runs.
    public final int kind;

    public EventuallyQueueContinuation(ParsePinningEventuallyQueue parsePinningEventuallyQueue, int kind) {
        this.kind = kind;
        this.queue = parsePinningEventuallyQueue;
    }

    @Override
    public final Object then(Task task) {
        // Only kind 0 selects afterQueueTask. Every other value, positive or negative, goes to
        // onQueueTaskDone.
        switch (this.kind) {
            case 0:
                return ParsePinningEventuallyQueue.afterQueueTask(this.queue, task);
            default:
                return ParsePinningEventuallyQueue.onQueueTaskDone(this.queue, task);
        }
    }
}
