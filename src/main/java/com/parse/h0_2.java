package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation whose body is selected by {@link #kind}.
 */
public final class h0_2 implements Continuation {

  public final int kind;

  public final OfflineStore b;

  public final ParseObject c;

  public h0_2(OfflineStore store, ParseObject parseObject, int kind) {
    this.kind = kind;
    this.b = store;
    this.c = parseObject;
  }

  @Override
  public final Object then(Task task) throws Exception {
    // Both branches take the same store and object. Kind 0 picks the first method and any other
    // value picks the second.
    switch (this.kind) {
      case 0:
        return OfflineStore.T(this.b, this.c, task);
      default:
        return OfflineStore.w(this.b, this.c, task);
    }
  }
}
