/*
 * Hands a store and an object to a static handler when the task finishes. The constructor's
 * argument order fixes kind, so no kind is passed in.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation whose body is selected by {@link #kind}; the argument order of the constructor picks it.
 */
public final class f0_2 implements Continuation {

  public final int kind;

  public final OfflineStore store;

  public final ParseObject object;

  public f0_2(OfflineStore offlineStore, ParseObject parseObject) {
    this.kind = 0;
    this.store = offlineStore;
    this.object = parseObject;
  }

  @Override
  public final Object then(Task task) throws Exception {
    switch (this.kind) {
      case 0:
        return OfflineStore.i(this.store, this.object, task);
      default:
        return ParseObject.a(this.store, this.object, task);
    }
  }

  /**
   * Reversing the arguments at a call site selects this overload and so the ParseObject handler.
   */
  public f0_2(ParseObject parseObject, OfflineStore offlineStore) {
    this.kind = 1;
    this.object = parseObject;
    this.store = offlineStore;
  }
}
