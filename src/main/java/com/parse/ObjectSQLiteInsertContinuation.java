/*
 * Serves two callbacks through one continuation. Each constructor fixes kind, and the shared
 * target and argument fields carry different types per kind. then() casts the fields back and
 * forwards them with the finished task.
 */
package com.parse;

import android.content.ContentValues;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class ObjectSQLiteInsertContinuation implements Continuation {
    public final Object target;
    public final Object argument;
    public final String name;
    // Selects which body then() runs.
    public final int kind;

    /**
     * Sets kind to 0. The object goes in target and the operation set in argument, for
     * ParseObject.continueWithOperationsAndString.
     */
    public ObjectSQLiteInsertContinuation(ParseObject parseObject, ParseOperationSet parseOperationSet, String name) {
        this.kind = 0;
        this.target = parseObject;
        this.argument = parseOperationSet;
        this.name = name;
    }

    /**
     * Sets kind to 1. The database goes in target and the ContentValues in argument, for
     * ParseSQLiteDatabase.continueWithValues.
     */
    public ObjectSQLiteInsertContinuation(ParseSQLiteDatabase parseSQLiteDatabase, String name, ContentValues values) {
        this.kind = 1;
        this.target = parseSQLiteDatabase;
        this.name = name;
        this.argument = values;
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 0:
                return ParseObject.continueWithOperationsAndString((ParseObject) this.target, (ParseOperationSet) this.argument, this.name, task);
            default:
                return ParseSQLiteDatabase.continueWithValues((ParseSQLiteDatabase) this.target, this.name, (ContentValues) this.argument, task);
        }
    }
}
