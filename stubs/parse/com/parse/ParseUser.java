/*
 * The SDK's ParseUser is a public class; this one is package-private and holds no session or
 * authentication data.
 */
package com.parse;

import com.parse.boltsinternal.Task;

/** A compile-only stand-in for the Parse SDK's ParseUser, called by the com/parse
 * continuations; it does no work (every member throws UnsupportedOperationException). */
class ParseUser extends ParseObject {
    static Object Q(ParseUser user, ParseOperationSet operations, Task task) { throw new UnsupportedOperationException(); }
    static Object Z(Task task) { throw new UnsupportedOperationException(); }
    static Object a0(ParseUser user, ParseOperationSet operations, Task task) { throw new UnsupportedOperationException(); }
    static Object continueAfterUserTask(ParseUser user, Task previous, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithUser(ParseUser user, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithUserOperations(ParseUser user, ParseOperationSet operations, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithUserOperationsAndString(ParseUser user, ParseOperationSet operations, String name, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithUserState(State state, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithUserString(ParseUser user, String name, Task task) { throw new UnsupportedOperationException(); }
}
