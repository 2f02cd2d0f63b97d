/*
 * Routes the finished task to ParseUser for kind 0 and to a static method of Task for any other
 * value, and returns that result.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation whose body is selected by {@link #kind}.
 */
public final class m1_2 implements Continuation {

  public final int kind;

  public m1_2(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object then(Task task) throws Exception {
    switch (this.kind) {
      case 0:
        return ParseUser.Z(task);
      default:
        return Task.a(task);
    }
  }
}
