package com.parse;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation whose body is selected by {@link #kind}.
 */
public final class q_2 implements Continuation {

  public final int kind;

  public final Object target;

  public q_2(Object object, int kind) {
    this.kind = kind;
    this.target = object;
  }

  @Override
  public final Object then(Task task) throws Exception {
    // The type of target must match the kind: EventuallyPin, database, operation set or queue for 0 to
    // 3, and a Capture for any other value.
    switch (this.kind) {
      case 0:
        return EventuallyPin.R((EventuallyPin) this.target, task);
      case 1:
        return OfflineStore.U((ParseSQLiteDatabase) this.target, task);
      case 2:
        return ParseObject.M((ParseOperationSet) this.target, task);
      case 3:
        return ParsePinningEventuallyQueue.o((ParsePinningEventuallyQueue) this.target, task);
      default:
        return ParseAnalytics.a((Capture) this.target, task);
    }
  }
}
