package com.parse;

import com.parse.boltsinternal.Task;

/** A compile-only stand-in for the Parse SDK's OfflineQueryLogic$4, called by the com/parse
 * continuations; it does no work (every member throws UnsupportedOperationException). */
class OfflineQueryLogic$4 {
    static Object a(Task task) { throw new UnsupportedOperationException(); }
}
