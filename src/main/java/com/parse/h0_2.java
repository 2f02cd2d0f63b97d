/*
 * Keeps a store and an object and, once the task finishes, passes both with the task to one of two
 * OfflineStore handlers chosen by the caller's kind.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation whose body is selected by {@link #kind}.
 */
public final class h0_2 implements Continuation {

  public final int kind;

  public final OfflineStore store;

  public final ParseObject object;

  public h0_2(OfflineStore store, ParseObject parseObject, int kind) {
    this.kind = kind;
    this.store = store;
    this.object = parseObject;
  }

  @Override
  public final Object then(Task task) throws Exception {
    switch (this.kind) {
      case 0:
        return OfflineStore.T(this.store, this.object, task);
      // Any kind other than 0 runs this.
      default:
        return OfflineStore.w(this.store, this.object, task);
    }
  }
}
