/*
 * Routes the finished task to one of two ParseSQLiteDatabase handlers, kind 0 to one and any other
 * value to the other, and returns the handler's result.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation whose body is selected by {@link #kind}.
 */
public final class h1_2 implements Continuation {

  public final int kind;

  public h1_2(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object then(Task task) throws Exception {
    switch (this.kind) {
      case 0:
        return ParseSQLiteDatabase.u(task);
      default:
        return ParseSQLiteDatabase.i(task);
    }
  }
}
