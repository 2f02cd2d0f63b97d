/*
 * Passes the finished task straight to one ParseSQLiteDatabase handler, with no kind or state.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class k1_2 implements Continuation {
  @Override
  public final Object then(Task task) throws Exception {
    return ParseSQLiteDatabase.x(task);
  }
}
