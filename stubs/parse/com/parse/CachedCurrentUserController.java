package com.parse;

import com.parse.boltsinternal.Task;

/** A compile-only stand-in for the Parse SDK's CachedCurrentUserController, called by the com/parse
 * continuations; it does no work (every member throws UnsupportedOperationException). */
class CachedCurrentUserController {
    static Object b(CachedCurrentUserController controller, ParseUser user, Task task) { throw new UnsupportedOperationException(); }
    static Object c(CachedCurrentUserController controller, ParseUser user, Task task) { throw new UnsupportedOperationException(); }
    static Object d(Task task) { throw new UnsupportedOperationException(); }
    static Object g(CachedCurrentUserController controller, ParseUser user, Task task) { throw new UnsupportedOperationException(); }
    static Object h(Task task) { throw new UnsupportedOperationException(); }
    static Object j(CachedCurrentUserController controller, ParseUser user, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithUser(ParseUser user, Task task) { throw new UnsupportedOperationException(); }
}
