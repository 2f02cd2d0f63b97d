package com.parse;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Task;

/** A compile-only stand-in for the Parse SDK's ParseAnalytics, called by the com/parse
 * continuations; it does no work (every member throws UnsupportedOperationException). */
class ParseAnalytics {
    static Object a(Capture capture, Task task) { throw new UnsupportedOperationException(); }
}
