package com.parse;

import com.parse.boltsinternal.Task;

/** A compile-only stand-in for the Parse SDK's Parse, called by the com/parse
 * continuations; it does no work (every member throws UnsupportedOperationException). */
class Parse {
    static Object b(Task task) { throw new UnsupportedOperationException(); }
}
