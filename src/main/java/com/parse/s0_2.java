package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation whose body is selected by {@link #kind}.
 */
public final class s0_2 implements Continuation {

  public final int kind;

  public final ParseSQLiteDatabase database;

  /**
   * @param parseSQLiteDatabase {@link ParseSQLiteDatabase} to use for the method.
   */
  public s0_2(ParseSQLiteDatabase parseSQLiteDatabase, int kind) {
    this.kind = kind;
    this.database = parseSQLiteDatabase;
  }

  @Override
  public final Object then(Task task) throws Exception {
    // Both branches get the same database. Kind 0 sends it to OfflineStore and any other value
    // sends it to ParseSQLiteDatabase.
    switch (this.kind) {
      case 0:
        return OfflineStore.r(this.database, task);
      default:
        return ParseSQLiteDatabase.a(this.database, task);
    }
  }
}
