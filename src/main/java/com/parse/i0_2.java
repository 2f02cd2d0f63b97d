package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation whose body is selected by {@link #kind}.
 */
public final class i0_2 implements Continuation {

  public final int kind;

  public final ParseSQLiteDatabase database;

  /**
   * @param database {@link ParseSQLiteDatabase} to use for the method.
   */
  public i0_2(ParseSQLiteDatabase database, int kind) {
    this.kind = kind;
    this.database = database;
  }

  @Override
  public final Object then(Task task) throws Exception {
    // Both branches receive the same database. Kind 0 routes it to OfflineStore and every other
    // value routes it to ParseSQLiteDatabase.
    switch (this.kind) {
      case 0:
        return OfflineStore.y(this.database, task);
      default:
        return ParseSQLiteDatabase.g(this.database, task);
    }
  }
}
