/*
 * Carries three untyped values into one of five callbacks covering offline storage, file control,
 * pinning and SQLite work. Two constructors fix kind at 1 or 4, and the general constructor lets
 * the caller choose. then() casts target, subject and extra per branch, so a mismatch between kind
 * and the stored types only shows up as a ClassCastException when the task finishes.
 */
package com.parse;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.io.File;

public final class OfflineStoreFileContinuation implements Continuation {
    public final Object target;
    public final Object subject;
    public final Object extra;
    // Selects which body then() runs.
    public final int kind;

    /**
     * Sets kind to 1. The store goes in target, the object in subject and the database in extra,
     * for OfflineStore.onObjectInDatabaseTaskDone.
     */
    public OfflineStoreFileContinuation(OfflineStore offlineStore, ParseObject parseObject, ParseSQLiteDatabase parseSQLiteDatabase) {
        this.kind = 1;
        this.target = offlineStore;
        this.extra = parseSQLiteDatabase;
        this.subject = parseObject;
    }

    /**
     * Sets kind to 4. The database is stored in extra, the String in target and the array in
     * subject. then() reaches the default branch and passes the database first.
     */
    public OfflineStoreFileContinuation(ParseSQLiteDatabase parseSQLiteDatabase, String str, String[] strArr) {
        this.kind = 4;
        this.extra = parseSQLiteDatabase;
        this.target = str;
        this.subject = strArr;
    }

    /**
     * Needed for kinds 0, 2 and 3, which have no dedicated constructor. The caller must supply
     * values in the order that branch casts them.
     */
    public OfflineStoreFileContinuation(Object target, Object subject, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.subject = subject;
        this.extra = extra;
    }

    @Override
    public final Object then(Task task) {
        // Kind 4 and every value not listed fall to the default branch, which expects a String
        // target, a String[] subject and a database in extra.
        switch (this.kind) {
            case 0:
                return OfflineStore.continueWithCapturedString((String) this.target, (Capture) this.subject, (ParseSQLiteDatabase) this.extra, task);
            case 1:
                return OfflineStore.onObjectInDatabaseTaskDone((OfflineStore) this.target, (ParseObject) this.subject, (ParseSQLiteDatabase) this.extra, task);
            case 2:
                return ParseFileController.continueWithFile((ParseFileController) this.target, (ParseFile.State) this.subject, (File) this.extra, task);
            case 3:
                return ParsePinningEventuallyQueue.continueWithPinAndOperations((ParsePinningEventuallyQueue) this.target, (EventuallyPin) this.subject, (ParseOperationSet) this.extra, task);
            default:
                return ParseSQLiteDatabase.continueWithArguments((ParseSQLiteDatabase) this.extra, (String) this.target, (String[]) this.subject, task);
        }
    }
}
