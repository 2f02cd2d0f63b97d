package com.parse;

import com.parse.boltsinternal.Task;

/** A compile-only stand-in for the Parse SDK's CacheQueryController, called by the com/parse
 * continuations; it does no work (every member throws UnsupportedOperationException). */
class CacheQueryController {
    static Object afterDelegateTask(CommandDelegate delegate, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithDelegate(CommandDelegate delegate, Task task) { throw new UnsupportedOperationException(); }
    interface CommandDelegate {}
}
