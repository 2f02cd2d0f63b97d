package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

/**
 * Continuation whose body is selected by {@link #kind}.
 */
public final class o0_2 implements Continuation {

  public final int kind;

  public final Object target;

  public o0_2(Object owner, int kind) {
    this.kind = kind;
    this.target = owner;
  }

  @Override
  public final Object then(Task task) throws Exception {
    // The type of target depends on the kind: a callable for 0, a TaskCompletionSource for 1, and a
    // Task for any other value.
    switch (this.kind) {
      case 0:
        return OfflineStore.o((OfflineStore.SQLiteDatabaseCallable) this.target, task);
      case 1:
        return ParseRequest.e((TaskCompletionSource) this.target, task);
      default:
        return TaskQueue.a((Task) this.target, task);
    }
  }
}
