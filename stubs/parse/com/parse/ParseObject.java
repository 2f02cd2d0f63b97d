/*
 * The SDK's ParseObject is a public class that holds an object's fields, pending operation sets
 * and server state; this stub is package-private and keeps no state, so code outside com.parse
 * cannot use it and nothing here stores or saves data.
 */
package com.parse;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** A compile-only stand-in for the Parse SDK's ParseObject, called by the com/parse
 * continuations; it does no work (every member throws UnsupportedOperationException). */
class ParseObject {
    static Object D(Capture capture, AtomicBoolean flag, AtomicBoolean flag2, String name, Task task) { throw new UnsupportedOperationException(); }
    static Object G(ArrayList list, String name, Task task) { throw new UnsupportedOperationException(); }
    static Object H(TaskCompletionSource source, Task task) { throw new UnsupportedOperationException(); }
    static Object I(ArrayList list, Task previous, Task task) { throw new UnsupportedOperationException(); }
    static Object K(OfflineStore store, ParseObject object, Task task) { throw new UnsupportedOperationException(); }
    static Object M(ParseOperationSet operations, Task task) { throw new UnsupportedOperationException(); }
    static Object N(Task task) { throw new UnsupportedOperationException(); }
    static Object a(OfflineStore store, ParseObject object, Task task) { throw new UnsupportedOperationException(); }
    static Object q(ParseObject object, ParseOperationSet operations, Task task) { throw new UnsupportedOperationException(); }
    static Object r(OfflineStore store, ParseObject object, Task task) { throw new UnsupportedOperationException(); }
    static Object t(ParseObject object, ParseOperationSet operations, Task task) { throw new UnsupportedOperationException(); }
    static Object u(ParseObject object, Task task) { throw new UnsupportedOperationException(); }
    static Object z(String name, List list, Task task) { throw new UnsupportedOperationException(); }
    static Object afterFlagTask(AtomicBoolean flag, Task task) { throw new UnsupportedOperationException(); }
    static Object afterObjectTask(ParseObject object, Task task) { throw new UnsupportedOperationException(); }
    static Object afterOperationsTask(ParseOperationSet operations, Task task) { throw new UnsupportedOperationException(); }
    static Object afterPreviousTask(Task previous, Task task) { throw new UnsupportedOperationException(); }
    static Object continueAfterTask(Task previous, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithAcl(ParseACL acl, ParseUser user, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithFlag(AtomicBoolean flag, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithList(String name, List list, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithObject(ParseObject object, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithOperations(ParseObject object, ParseOperationSet operations, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithOperationsAndString(ParseObject object, ParseOperationSet operations, String name, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithState(ParseObject object, State state, ParseOperationSet operations, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithString(ParseObject object, String name, Task task) { throw new UnsupportedOperationException(); }
    /**
     * In the SDK, ParseObject.State carries the class name, objectId, timestamps and server data;
     * this empty class carries none of them.
     */
    static class State {}
}
