package com.parse;

import com.parse.boltsinternal.Task;

/** A compile-only stand-in for the Parse SDK's NetworkUserController, called by the com/parse
 * continuations; it does no work (every member throws UnsupportedOperationException). */
class NetworkUserController {
    static Object continueWithController(NetworkUserController networkUserController, Task task) { throw new UnsupportedOperationException(); }
}
