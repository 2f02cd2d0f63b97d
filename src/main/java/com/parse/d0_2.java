package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.util.List;

/**
 * Continuation whose body is selected by {@link #kind}.
 */
public final class d0_2 implements Continuation {

  public final int kind;

  public final Object b;

  public d0_2(Object instance, int kind) {
    this.kind = kind;
    this.b = instance;
  }

  @Override
  public final Object then(Task task) throws Exception {
    // Kinds 0 and 1 pick their own branches. Every other value, not just 2, runs the default
    // branch and casts b to ParseObject.
    switch (this.kind) {
      case 0:
        return OfflineStore.b((List) this.b, task);
      case 1:
        return ParseInstallation.Q((ParseInstallation) this.b, task);
      default:
        return ParseObject.u((ParseObject) this.b, task);
    }
  }
}
