package com.parse;

import com.parse.boltsinternal.Task;

/** A compile-only stand-in for the Parse SDK's TaskQueue, called by the com/parse
 * continuations; it does no work (every member throws UnsupportedOperationException). */
class TaskQueue {
    static Object a(Task previous, Task task) { throw new UnsupportedOperationException(); }
    static Object b(Task task) { throw new UnsupportedOperationException(); }
    static Object c(Task previous, Task task) { throw new UnsupportedOperationException(); }
}
