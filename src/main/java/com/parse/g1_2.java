package com.parse;

import android.content.ContentValues;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation whose body is selected by {@link #kind}; {@link #f} holds {@link ContentValues} or a
 * {@code String[]} depending on the constructor used.
 */
public final class g1_2 implements Continuation {

  public final int kind;

  public final ParseSQLiteDatabase b;

  public final String c;

  public final Object f;

  public final String e;

  public final String[] d;

  /**
   * @param database {@link ParseSQLiteDatabase} to use for the method.
   * @param table    {@link String} to use for the method.
   */
  public g1_2(ParseSQLiteDatabase database, String table, ContentValues contentValues, String str, String[] strArr) {
    this.kind = 0; // kind : 0 == first constructor
    this.b = database;
    this.c = table;
    this.f = contentValues;
    this.e = str;
    this.d = strArr;
  }

  @Override
  public final Object then(Task task) throws Exception {
    switch (this.kind) {
      case 0:
        // f holds ContentValues only for kind 0, so this cast succeeds only on instances built by
        // the first constructor.
        ContentValues contentValues = (ContentValues) this.f;
        String formattedWhereClause = this.e;
        String[] formattedWhereArgsArray = this.d;
        ParseSQLiteDatabase database = this.b;
        String table = this.c;
        return ParseSQLiteDatabase.f(database, table, contentValues, formattedWhereClause, formattedWhereArgsArray, task);
      default:
        // For kind 1, f holds the last constructor argument and is passed last, after d and e.
        // Both String arrays reach the method in their constructor order.
        String[] paramArray = (String[]) this.f;
        String[] strArr = this.d;
        String str = this.e;
        ParseSQLiteDatabase database2 = this.b;
        String table2 = this.c;
        return ParseSQLiteDatabase.y(database2, table2, strArr, str, paramArray, task);
    }
  }

  /**
   * @param database {@link ParseSQLiteDatabase} to use for the method.
   * @param table    {@link String} to use for the method.
   */
  public g1_2(ParseSQLiteDatabase database, String table, String[] strArr, String str, String[] strArr2) {
    this.kind = 1; // kind : 1 == second constructor
    this.b = database;
    this.c = table;
    // Unlike the first constructor, the third argument goes into d and the last into f. A literal
    // null third argument is ambiguous between the two overloads and will not compile.
    this.d = strArr;
    this.e = str;
    this.f = strArr2;
  }
}
