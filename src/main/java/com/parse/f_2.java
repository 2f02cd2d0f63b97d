package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

/**
 * Continuation whose body is selected by {@link #kind}.
 */
public final class f_2 implements Continuation {

  public final int kind;

  public final Object target;

  public final Object argument;

  public f_2(int kind, Object first, Object second) {
    this.kind = kind;
    this.target = first;
    this.argument = second;
  }

  @Override
  public final Object then(Task task) throws Exception {
    // Each kind expects different types in target and argument. Values other than 0 and 1 run the default
    // branch, which needs a ParsePinningEventuallyQueue and a String.
    switch (this.kind) {
      case 0:
        return CachedCurrentInstallationController.c((CachedCurrentInstallationController) this.target, (ParseInstallation) this.argument, task);
      case 1:
        return OfflineStore.I((TaskCompletionSource) this.target, (ParseObject) this.argument, task);
      default:
        return ParsePinningEventuallyQueue.f((ParsePinningEventuallyQueue) this.target, (String) this.argument, task);
    }
  }
}
