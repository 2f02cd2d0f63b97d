/*
 * In the Parse Android SDK, OfflineQueryLogic checks query constraints against objects in the
 * local datastore; in this stub no call evaluates anything.
 */
package com.parse;

import com.parse.boltsinternal.Task;

/** A compile-only stand-in for the Parse SDK's OfflineQueryLogic, called by the com/parse
 * continuations; it does no work (every member throws UnsupportedOperationException). */
class OfflineQueryLogic {
    static Object afterStringTask(OfflineStore store, Object value, String name, ParseSQLiteDatabase db, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithObjectAndString(OfflineStore store, ParseObject object, String name, ParseSQLiteDatabase db, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithString(OfflineStore store, Object value, String name, ParseSQLiteDatabase db, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithValueAndString(Object value, String name, Task task) { throw new UnsupportedOperationException(); }
    static boolean decideEqual(Object value, Object other) { throw new UnsupportedOperationException(); }
    static boolean decideMatch(Object value, Object other) { throw new UnsupportedOperationException(); }
    static boolean decidePair(Object value, Object other) { throw new UnsupportedOperationException(); }
    static boolean decideValue(Object value, Object other) { throw new UnsupportedOperationException(); }
    interface Decider { boolean decide(Object value, Object other); }
    static class SubQueryMatcher {
        static Object a(SubQueryMatcher matcher, ParseObject object, Task task) { throw new UnsupportedOperationException(); }
    }
}
