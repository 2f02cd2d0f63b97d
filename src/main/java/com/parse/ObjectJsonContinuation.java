/*
 * Gives two differently shaped callbacks a single continuation type. Each constructor fixes kind,
 * so the caller's choice of constructor, not a passed number, decides which callback then() calls.
 * The shared fields hold different types per kind and are cast back in then().
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import org.json.JSONObject;

public final class ObjectJsonContinuation implements Continuation {
    public final Object target;
    public final Object argument;
    public final String name;
    public final ParseSQLiteDatabase database;
    // Selects which body then() runs.
    public final int kind;

    /**
     * Sets kind to 0. then() later hands this object, the JSON, the name and the database to
     * OfflineStore.continueWithJson.
     */
    public ObjectJsonContinuation(ParseObject parseObject, JSONObject json, String name, ParseSQLiteDatabase parseSQLiteDatabase) {
        this.kind = 0;
        this.target = parseObject;
        this.argument = json;
        this.name = name;
        this.database = parseSQLiteDatabase;
    }

    /**
     * Sets kind to 1. The third String lands in target and the array in argument. then() casts
     * them back to String and String[] and puts the database first in its call.
     */
    public ObjectJsonContinuation(ParseSQLiteDatabase parseSQLiteDatabase, String str, String target, String[] strArr) {
        this.kind = 1;
        this.database = parseSQLiteDatabase;
        this.name = str;
        this.target = target;
        this.argument = strArr;
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 0:
                return OfflineStore.continueWithJson((ParseObject) this.target, (JSONObject) this.argument, this.name, this.database, task);
            default:
                return ParseSQLiteDatabase.continueWithStringsAndArguments(this.database, this.name, (String) this.target, (String[]) this.argument, task);
        }
    }
}
