/*
 * The SDK's ParseSQLiteDatabase wraps an Android SQLiteDatabase and runs each query, insert,
 * update and delete as a Task; this stub holds no database and runs no statement.
 */
package com.parse;

import android.content.ContentValues;
import android.database.sqlite.SQLiteOpenHelper;
import com.parse.boltsinternal.Task;

/** A compile-only stand-in for the Parse SDK's ParseSQLiteDatabase, called by the com/parse
 * continuations; it does no work (every member throws UnsupportedOperationException). */
class ParseSQLiteDatabase {
    static Object a(ParseSQLiteDatabase db, Task task) { throw new UnsupportedOperationException(); }
    static Object c(Task task) { throw new UnsupportedOperationException(); }
    static Object d(Task task) { throw new UnsupportedOperationException(); }
    static Object f(ParseSQLiteDatabase db, String name, ContentValues values, String name2, String[] args, Task task) { throw new UnsupportedOperationException(); }
    static Object g(ParseSQLiteDatabase db, Task task) { throw new UnsupportedOperationException(); }
    static Object h(Task task) { throw new UnsupportedOperationException(); }
    static Object i(Task task) { throw new UnsupportedOperationException(); }
    static Object l(Task task) { throw new UnsupportedOperationException(); }
    static Object n(Task task) { throw new UnsupportedOperationException(); }
    static Object o(Task task) { throw new UnsupportedOperationException(); }
    static Object q(Task task) { throw new UnsupportedOperationException(); }
    static Object t(Task task) { throw new UnsupportedOperationException(); }
    static Object u(Task task) { throw new UnsupportedOperationException(); }
    static Object x(Task task) { throw new UnsupportedOperationException(); }
    static Object y(ParseSQLiteDatabase db, String name, String[] args, String name2, String[] args2, Task task) { throw new UnsupportedOperationException(); }
    static Object z(ParseSQLiteDatabase db, SQLiteOpenHelper helper, Task task) { throw new UnsupportedOperationException(); }
    static Object continueAfterTask(Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithArguments(ParseSQLiteDatabase db, String name, String[] args, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithStringsAndArguments(ParseSQLiteDatabase db, String name, String name2, String[] args, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithValues(ParseSQLiteDatabase db, String name, ContentValues values, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithValuesAndOption(ParseSQLiteDatabase db, String name, ContentValues values, int option, Task task) { throw new UnsupportedOperationException(); }
}
