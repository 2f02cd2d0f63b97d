package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation whose body is selected by {@link #kind}; the argument order of the constructor picks it.
 */
public final class f0_2 implements Continuation {

  public final int kind;

  public final OfflineStore c;

  public final ParseObject b;

  /**
   * This overload sets kind 0. Only the order of the two arguments tells it apart from the other
   * constructor, so swapping them changes which method runs.
   */
  public f0_2(OfflineStore offlineStore, ParseObject parseObject) {
    this.kind = 0;
    this.c = offlineStore;
    this.b = parseObject;
  }

  @Override
  public final Object then(Task task) throws Exception {
    switch (this.kind) {
      case 0:
        return OfflineStore.i(this.c, this.b, task);
      default:
        // Passes the same two fields in the same order as case 0; only the target method differs.
        return ParseObject.a(this.c, this.b, task);
    }
  }

  public f0_2(ParseObject parseObject, OfflineStore offlineStore) {
    this.kind = 1;
    this.b = parseObject;
    this.c = offlineStore;
  }
}
