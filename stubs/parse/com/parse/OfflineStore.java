/*
 * The SDK's OfflineStore keeps pinned objects in a local SQLite database through
 * ParseSQLiteDatabase and exposes instance methods for pinning, fetching and querying them; this
 * stub declares only static members, reads and writes no data, and throws on every call.
 */
package com.parse;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;
import java.util.LinkedList;
import java.util.List;
import org.json.JSONObject;

/** A compile-only stand-in for the Parse SDK's OfflineStore, called by the com/parse
 * continuations; it does no work (every member throws UnsupportedOperationException). */
class OfflineStore {
    static Object A(OfflineStore store, ParseSQLiteDatabase db, Task task) { throw new UnsupportedOperationException(); }
    static Object B(Capture capture, ParseSQLiteDatabase db, String[] args, Task task) { throw new UnsupportedOperationException(); }
    static Object E(OfflineStore store, List list, ParseSQLiteDatabase db, Task task) { throw new UnsupportedOperationException(); }
    static Object H(OfflineStore store, ParseObject object, ParseSQLiteDatabase db, Task task) { throw new UnsupportedOperationException(); }
    static Object I(TaskCompletionSource source, ParseObject object, Task task) { throw new UnsupportedOperationException(); }
    static Object N(OfflineStore store, ParseSQLiteDatabase db, Task task) { throw new UnsupportedOperationException(); }
    static Object P(OfflineStore store, List list, ParseSQLiteDatabase db, Task task) { throw new UnsupportedOperationException(); }
    static Object Q(OfflineStore store, LinkedList list, Task task) { throw new UnsupportedOperationException(); }
    static Object S(OfflineStore store, ParseSQLiteDatabase db, Task task) { throw new UnsupportedOperationException(); }
    static Object T(OfflineStore store, ParseObject object, Task task) { throw new UnsupportedOperationException(); }
    static Object U(ParseSQLiteDatabase db, Task task) { throw new UnsupportedOperationException(); }
    static Object V(Capture capture, Task task) { throw new UnsupportedOperationException(); }
    static Object Z(List list, Capture capture, Task task) { throw new UnsupportedOperationException(); }
    static Object b(List list, Task task) { throw new UnsupportedOperationException(); }
    static Object e0(OfflineStore store, ParseObject object, String name, ParseSQLiteDatabase db, Task task) { throw new UnsupportedOperationException(); }
    static Object h0(Capture capture, ParseSQLiteDatabase db, Task task) { throw new UnsupportedOperationException(); }
    static Object i(OfflineStore store, ParseObject object, Task task) { throw new UnsupportedOperationException(); }
    static Object i0(String name, ParseSQLiteDatabase db, Task task) { throw new UnsupportedOperationException(); }
    static Object j(OfflineStore store, ParseObject object, Task task) { throw new UnsupportedOperationException(); }
    static Object k(Capture capture, ParseSQLiteDatabase db, Task task) { throw new UnsupportedOperationException(); }
    static Object k0(OfflineStore store, ParseObject object, ParseSQLiteDatabase db, Task task) { throw new UnsupportedOperationException(); }
    static Object n(OfflineStore store, String name, ParseSQLiteDatabase db, Task task) { throw new UnsupportedOperationException(); }
    static Object o(SQLiteDatabaseCallable callable, Task task) { throw new UnsupportedOperationException(); }
    static Object r(ParseSQLiteDatabase db, Task task) { throw new UnsupportedOperationException(); }
    static Object w(OfflineStore store, ParseObject object, Task task) { throw new UnsupportedOperationException(); }
    static Object y(ParseSQLiteDatabase db, Task task) { throw new UnsupportedOperationException(); }
    static Object z(TaskCompletionSource source, String name, Task task) { throw new UnsupportedOperationException(); }
    static Object afterCaptureTask(Capture capture, Task task) { throw new UnsupportedOperationException(); }
    static Object afterDatabaseTask(ParseSQLiteDatabase db, Task task) { throw new UnsupportedOperationException(); }
    static Object afterObjectInDatabaseTask(OfflineStore store, ParseObject object, ParseSQLiteDatabase db, Task task) { throw new UnsupportedOperationException(); }
    static Object afterObjectTask(OfflineStore store, ParseObject object, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithCallable(SQLiteDatabaseCallable callable, ParseSQLiteDatabase db, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithCapture(Capture capture, ParseSQLiteDatabase db, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithCapturedObject(OfflineStore store, Capture capture, ParseObject object, ParseSQLiteDatabase db, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithCapturedString(String name, Capture capture, ParseSQLiteDatabase db, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithDatabase(OfflineStore store, ParseSQLiteDatabase db, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithJson(ParseObject object, JSONObject json, String name, ParseSQLiteDatabase db, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithObject(ParseObject object, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithObjectInDatabase(OfflineStore store, ParseObject object, ParseSQLiteDatabase db, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithObjectList(OfflineStore store, LinkedList list, ParseSQLiteDatabase db, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithObjectQuery(OfflineStore store, ParseObject object, ParseQuery.State state, ParseSQLiteDatabase db, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithQuery(OfflineStore store, ParseQuery.State state, ParseUser user, ParseSQLiteDatabase db, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithQueryState(ParseQuery.State state, ParseSQLiteDatabase db, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithString(OfflineStore store, String name, Task task) { throw new UnsupportedOperationException(); }
    static Object onDatabaseTaskDone(ParseSQLiteDatabase db, Task task) { throw new UnsupportedOperationException(); }
    static Object onObjectInDatabaseTaskDone(OfflineStore store, ParseObject object, ParseSQLiteDatabase db, Task task) { throw new UnsupportedOperationException(); }
    /**
     * In the SDK, SQLiteDatabaseCallable declares a call method that receives the open
     * ParseSQLiteDatabase; this interface declares no method at all.
     */
    interface SQLiteDatabaseCallable {}
    static class OfflineEncoder {
        static Object continueWithEncoder(OfflineEncoder encoder, Task task) { throw new UnsupportedOperationException(); }
        static Object continueWithJson(JSONObject json, Task task) { throw new UnsupportedOperationException(); }
    }
}
