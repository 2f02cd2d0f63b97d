/*
 * Picks one of three static handlers by kind, 0 for EventuallyPin, 1 for ParseSQLiteDatabase and
 * anything else for Parse, and passes it the finished task.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation whose body is selected by {@link #kind}.
 */
public final class p_2 implements Continuation {

  public final int kind;

  public p_2(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object then(Task task) throws Exception {
    switch (this.kind) {
      case 0: return EventuallyPin.S(task);
      case 1: return ParseSQLiteDatabase.q(task);
      default: return Parse.b(task);
    }
  }
}
