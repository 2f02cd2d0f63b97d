package com.parse;

import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

/** A compile-only stand-in for the Parse SDK's ParseQuery, called by the com/parse
 * continuations; it does no work (every member throws UnsupportedOperationException). */
class ParseQuery {
    static Object b(ParseQuery parseQuery, TaskCompletionSource source, Task task) { throw new UnsupportedOperationException(); }
    static Object c(ParseQuery parseQuery, State state, TaskCompletionSource source, Task task) { throw new UnsupportedOperationException(); }
    static class State {}
}
