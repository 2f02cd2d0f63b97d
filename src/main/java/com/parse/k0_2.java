/*
 * Carries a store and a database into one of three OfflineStore handlers, chosen by the caller's
 * kind, once the task finishes. The same pair reaches each branch in the same order.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation whose body is selected by {@link #kind}.
 */
public final class k0_2 implements Continuation {

  public final int kind;

  public final OfflineStore store;

  public final ParseSQLiteDatabase database;

  public k0_2(OfflineStore store, ParseSQLiteDatabase parseSQLiteDatabase, int kind) {
    this.kind = kind;
    this.store = store;
    this.database = parseSQLiteDatabase;
  }

  @Override
  public final Object then(Task task) throws Exception {
    switch (this.kind) {
      case 0:
        return OfflineStore.A(this.store, this.database, task);
      case 1:
        return OfflineStore.S(this.store, this.database, task);
      // Any kind but 0 and 1 runs this.
      default:
        return OfflineStore.N(this.store, this.database, task);
    }
  }
}
