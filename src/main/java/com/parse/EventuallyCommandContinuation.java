/*
 * Binds a queue, an object, a REST command and a completion source into one continuation. When the
 * task it is chained to finishes, then() forwards all four, plus that task, to
 * ParsePinningEventuallyQueue.afterCommandTask.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

public final class EventuallyCommandContinuation implements Continuation {
    public final ParseRESTCommand command;
    public final TaskCompletionSource completionSource;
    public final ParsePinningEventuallyQueue queue;
    public final ParseObject object;

    public EventuallyCommandContinuation(ParsePinningEventuallyQueue queue, ParseObject parseObject, ParseRESTCommand parseRESTCommand, TaskCompletionSource completionSource) {
        this.queue = queue;
        this.object = parseObject;
        this.command = parseRESTCommand;
        this.completionSource = completionSource;
    }

    @Override
    public final Object then(Task task) {
        // The callback's parameter order differs from the constructor's. The object comes before
        // the queue, and the task goes between the command and the completion source.
        return ParsePinningEventuallyQueue.afterCommandTask(this.object, this.queue, this.command, task, this.completionSource);
    }
}
