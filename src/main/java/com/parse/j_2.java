/*
 * Dispatches the finished task to one of three static handlers by kind, 0 to
 * CachedCurrentUserController, 1 to OfflineQueryLogic$4 and anything else to ParseSQLiteDatabase,
 * and returns the handler's result unchanged.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation whose body is selected by {@link #kind}.
 */
public final class j_2 implements Continuation {

  public final int kind;

  public j_2(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object then(Task task) throws Exception {
    switch (this.kind) {
      case 0:
        return CachedCurrentUserController.h(task);
      case 1:
        return OfflineQueryLogic$4.a(task);
      default:
        return ParseSQLiteDatabase.h(task);
    }
  }
}
