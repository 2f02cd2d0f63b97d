/*
 * In the SDK, ParsePinningEventuallyQueue extends ParseEventuallyQueue and keeps queued commands
 * as pinned EventuallyPin objects until they run; this stub has no superclass and queues nothing.
 */
package com.parse;

import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

/** A compile-only stand-in for the Parse SDK's ParsePinningEventuallyQueue, called by the com/parse
 * continuations; it does no work (every member throws UnsupportedOperationException). */
class ParsePinningEventuallyQueue {
    static Object f(ParsePinningEventuallyQueue queue, String name, Task task) { throw new UnsupportedOperationException(); }
    static Object k(ParsePinningEventuallyQueue queue, TaskCompletionSource source, Task task) { throw new UnsupportedOperationException(); }
    static Object o(ParsePinningEventuallyQueue queue, Task task) { throw new UnsupportedOperationException(); }
    static Object p(ParsePinningEventuallyQueue queue, EventuallyPin pin, Task task) { throw new UnsupportedOperationException(); }
    static Object q(ParsePinningEventuallyQueue queue, String name, TaskCompletionSource source, Task task) { throw new UnsupportedOperationException(); }
    static Object afterCommandTask(ParseObject object, ParsePinningEventuallyQueue queue, ParseRESTCommand command, Task previous, TaskCompletionSource source) { throw new UnsupportedOperationException(); }
    static Object afterQueueTask(ParsePinningEventuallyQueue queue, Task task) { throw new UnsupportedOperationException(); }
    static Object continueAfterTask(Task previous, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithCommand(ParseObject object, ParsePinningEventuallyQueue queue, ParseRESTCommand command, Task previous, TaskCompletionSource source) { throw new UnsupportedOperationException(); }
    static Object continueWithOperations(Task previous, int option, ParseObject object, ParseOperationSet operations, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithPin(ParsePinningEventuallyQueue queue, EventuallyPin pin, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithPinAndOperations(ParsePinningEventuallyQueue queue, EventuallyPin pin, ParseOperationSet operations, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithQueue(ParsePinningEventuallyQueue queue, Task task) { throw new UnsupportedOperationException(); }
    static Object handleQueueTask(ParsePinningEventuallyQueue queue, Task task) { throw new UnsupportedOperationException(); }
    static Object onQueueTaskDone(ParsePinningEventuallyQueue queue, Task task) { throw new UnsupportedOperationException(); }
}
