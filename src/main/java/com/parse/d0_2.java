package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.util.List;

/**
 * Continuation whose body is selected by {@link #kind}.
 */
public final class d0_2 implements Continuation {

  public final int kind;

  public final Object target;

  public d0_2(Object instance, int kind) {
    this.kind = kind;
    this.target = instance;
  }

  @Override
  public final Object then(Task task) throws Exception {
    // Kinds 0 and 1 pick their own branches. Every other value, not just 2, runs the default
    // branch and casts target to ParseObject.
    switch (this.kind) {
      case 0:
        return OfflineStore.b((List) this.target, task);
      case 1:
        return ParseInstallation.Q((ParseInstallation) this.target, task);
      default:
        return ParseObject.u((ParseObject) this.target, task);
    }
  }
}
