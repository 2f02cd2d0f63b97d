package com.parse;

import android.content.ContentValues;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation whose body is selected by {@link #kind}; {@link #extra} holds {@link ContentValues} or a
 * {@code String[]} depending on the constructor used.
 */
public final class g1_2 implements Continuation {

  public final int kind;

  public final ParseSQLiteDatabase database;

  public final String table;

  public final Object extra;

  public final String detail;

  public final String[] subject;

  /**
   * @param database {@link ParseSQLiteDatabase} to use for the method.
   * @param table    {@link String} to use for the method.
   */
  public g1_2(ParseSQLiteDatabase database, String table, ContentValues contentValues, String whereClause, String[] whereArgs) {
    this.kind = 0; // kind : 0 == first constructor
    this.database = database;
    this.table = table;
    this.extra = contentValues;
    this.detail = whereClause;
    this.subject = whereArgs;
  }

  @Override
  public final Object then(Task task) throws Exception {
    switch (this.kind) {
      case 0:
        // extra holds ContentValues only for kind 0, so this cast succeeds only on instances built by
        // the first constructor.
        return ParseSQLiteDatabase.f(this.database, this.table, (ContentValues) this.extra, this.detail, this.subject, task);
      default:
        // For kind 1, extra holds the last constructor argument and is passed last, after subject and detail.
        // Both String arrays reach the method in their constructor order.
        return ParseSQLiteDatabase.y(this.database, this.table, this.subject, this.detail, (String[]) this.extra, task);
    }
  }

  /**
   * @param database {@link ParseSQLiteDatabase} to use for the method.
   * @param table    {@link String} to use for the method.
   */
  public g1_2(ParseSQLiteDatabase database, String table, String[] strArr, String str, String[] strArr2) {
    this.kind = 1; // kind : 1 == second constructor
    this.database = database;
    this.table = table;
    // Unlike the first constructor, the third argument goes into subject and the last into extra. A literal
    // null third argument is ambiguous between the two overloads and will not compile.
    this.subject = strArr;
    this.detail = str;
    this.extra = strArr2;
  }
}
