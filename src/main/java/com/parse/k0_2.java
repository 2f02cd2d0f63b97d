package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation whose body is selected by {@link #kind}.
 */
public final class k0_2 implements Continuation {

  public final int kind;

  public final OfflineStore b;

  public final ParseSQLiteDatabase c;

  public k0_2(OfflineStore store, ParseSQLiteDatabase parseSQLiteDatabase, int kind) {
    this.kind = kind;
    this.b = store;
    this.c = parseSQLiteDatabase;
  }

  @Override
  public final Object then(Task task) throws Exception {
    // All three branches take the same store and database. Kinds 0 and 1 are explicit, and any
    // other value runs the default method.
    switch (this.kind) {
      case 0:
        return OfflineStore.A(this.b, this.c, task);
      case 1:
        return OfflineStore.S(this.b, this.c, task);
      default:
        return OfflineStore.N(this.b, this.c, task);
    }
  }
}
