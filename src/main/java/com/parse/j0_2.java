package com.parse;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation whose body is selected by {@link #kind}.
 */
public final class j0_2 implements Continuation {

  public final int kind;

  public final Object target;

  public final Object argument;

  public j0_2(int kind, Object owner, Object value) {
    this.kind = kind;
    this.target = owner;
    this.argument = value;
  }

  @Override
  public final Object then(Task task) throws Exception {
    // Kind 0 needs a Capture and a ParseSQLiteDatabase. Any other kind casts target and argument to the queue
    // and an EventuallyPin instead.
    switch (this.kind) {
      case 0:
        return OfflineStore.k((Capture) this.target, (ParseSQLiteDatabase) this.argument, task);
      default:
        return ParsePinningEventuallyQueue.p((ParsePinningEventuallyQueue) this.target, (EventuallyPin) this.argument, task);
    }
  }
}
