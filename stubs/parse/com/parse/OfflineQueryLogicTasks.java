package com.parse;

import com.parse.boltsinternal.Task;

/** A compile-only stand-in for the Parse SDK's OfflineQueryLogicTasks, called by the com/parse
 * continuations; it does no work (every member throws UnsupportedOperationException). */
class OfflineQueryLogicTasks {
    static Object afterTask(Task task) { throw new UnsupportedOperationException(); }
}
