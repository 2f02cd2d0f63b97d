/*
 * Passes the finished task to a static handler picked by kind and returns whatever that handler
 * returns.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation whose body is selected by {@link #kind}.
 */
public final class e1_2 implements Continuation {

  public final int kind;

  public e1_2(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object then(Task task) throws Exception {
    switch (this.kind) {
      case 0:
        return ParseSQLiteDatabase.t(task);
      case 1:
        return ParseSQLiteDatabase.c(task);
      // Every kind other than 0 and 1, including negatives, ends up here.
      default:
        return ParseObject.N(task);
    }
  }
}
