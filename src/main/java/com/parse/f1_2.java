/*
 * Passes the finished task to one of two ParseSQLiteDatabase handlers and returns its result; kind
 * 0 picks one, and every other value picks the other.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation whose body is selected by {@link #kind}.
 */
public final class f1_2 implements Continuation {

  public final int kind;

  public f1_2(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object then(Task task) throws Exception {
    switch (this.kind) {
      case 0:
        return ParseSQLiteDatabase.o(task);
      default:
        return ParseSQLiteDatabase.l(task);
    }
  }
}
