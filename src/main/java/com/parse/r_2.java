package com.parse;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

import java.util.List;

/**
 * Continuation whose body is selected by {@link #kind}.
 */
public final class r_2 implements Continuation {

  public final int kind;

  public final Object target;

  public r_2(Object owner, int kind) {
    this.kind = kind;
    this.target = owner;
  }

  @Override
  public final Object then(Task task) throws Exception {
    // The kind decides what target must be: a List, Capture, ParseRequest or Task for 0 to 3, and a
    // TaskCompletionSource for every other value.
    switch (this.kind) {
      case 0:
        return EventuallyPin.Q((List) this.target, task);
      case 1:
        return OfflineStore.V((Capture) this.target, task);
      case 2:
        return ParseRequest.b((ParseRequest) this.target, task);
      case 3:
        return TaskQueue.c((Task) this.target, task);
      default:
        return ParseObject.H((TaskCompletionSource) this.target, task);
    }
  }
}
