/*
 * Serves two callbacks that both take an int alongside object values. Each constructor fixes kind.
 * The shared target, subject and extra fields hold a database, a table String and ContentValues
 * for kind 1, and a Task, object and operation set for kind 0. The int option is kept unboxed and
 * passed through unchanged on either path.
 */
package com.parse;

import android.content.ContentValues;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class SQLiteUpdateContinuation implements Continuation {
    public final Object target;
    public final Object subject;
    /**
     * A primitive final field, so it defaults to nothing and must be set by whichever constructor
     * runs.
     */
    public final int option;
    public final Object extra;
    // Selects which body then() runs.
    public final int kind;

    /**
     * Sets kind to 1. then() passes the database, String, values and option to
     * ParseSQLiteDatabase.continueWithValuesAndOption.
     */
    public SQLiteUpdateContinuation(ParseSQLiteDatabase parseSQLiteDatabase, String str, ContentValues contentValues, int option) {
        this.kind = 1;
        this.target = parseSQLiteDatabase;
        this.subject = str;
        this.extra = contentValues;
        this.option = option;
    }

    /**
     * Sets kind to 0. The earlier task goes in target and is passed before the option, object and
     * operations to ParsePinningEventuallyQueue.continueWithOperations.
     */
    public SQLiteUpdateContinuation(Task task, int option, ParseObject parseObject, ParseOperationSet parseOperationSet) {
        this.kind = 0;
        this.target = task;
        this.option = option;
        this.subject = parseObject;
        this.extra = parseOperationSet;
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 0:
                return ParsePinningEventuallyQueue.continueWithOperations((Task) this.target, this.option, (ParseObject) this.subject, (ParseOperationSet) this.extra, task);
            default:
                return ParseSQLiteDatabase.continueWithValuesAndOption((ParseSQLiteDatabase) this.target, (String) this.subject, (ContentValues) this.extra, this.option, task);
        }
    }
}
