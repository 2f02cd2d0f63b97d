package com.parse;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

/** A compile-only stand-in for the Parse SDK's ParseCommandCache, called by the com/parse
 * continuations; it does no work (every member throws UnsupportedOperationException). */
class ParseCommandCache {
    static Object continueWithCapture(Capture capture, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithCommand(ParseRESTCommand command, TaskCompletionSource source, Task task) { throw new UnsupportedOperationException(); }
}
