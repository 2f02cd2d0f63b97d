package com.parse;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation whose body is selected by {@link #kind}.
 */
public final class j0_2 implements Continuation {

  public final int kind;

  public final Object b;

  public final Object c;

  public j0_2(int kind, Object owner, Object value) {
    this.kind = kind;
    this.b = owner;
    this.c = value;
  }

  @Override
  public final Object then(Task task) throws Exception {
    // Kind 0 needs a Capture and a ParseSQLiteDatabase. Any other kind casts b and c to the queue
    // and an EventuallyPin instead.
    switch (this.kind) {
      case 0:
        return OfflineStore.k((Capture) this.b, (ParseSQLiteDatabase) this.c, task);
      default:
        return ParsePinningEventuallyQueue.p((ParsePinningEventuallyQueue) this.b, (EventuallyPin) this.c, task);
    }
  }
}
