/*
 * Routes the finished task to CachedCurrentUserController for kind 0, or to TaskQueue for every
 * other value, and returns what that handler gives back.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation whose body is selected by {@link #kind}.
 */
public final class h_2 implements Continuation {

  public final int kind;

  public h_2(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object then(Task task) throws Exception {
    switch (this.kind) {
      case 0:
        return CachedCurrentUserController.d(task);
      default:
        return TaskQueue.b(task);
    }
  }
}
