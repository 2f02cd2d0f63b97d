package com.parse;

import com.parse.boltsinternal.Task;

/** A compile-only stand-in for the Parse SDK's OfflineObjectStore, called by the com/parse
 * continuations; it does no work (every member throws UnsupportedOperationException). */
class OfflineObjectStore {
    static Object a(OfflineObjectStore store, ParseObject object, Task task) { throw new UnsupportedOperationException(); }
    static Object c(ParseObjectStore store, ParseObjectStore store2, Task task) { throw new UnsupportedOperationException(); }
    static Object afterStoreTask(OfflineObjectStore store, Task task) { throw new UnsupportedOperationException(); }
    static Object continueAfterTask(Task previous, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithObject(ParseObject object, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithStore(OfflineObjectStore store, Task task) { throw new UnsupportedOperationException(); }
}
