package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

/**
 * Continuation whose body is selected by {@link #kind}.
 */
public final class f_2 implements Continuation {

  public final int kind;

  public final Object b;

  public final Object c;

  public f_2(int kind, Object first, Object second) {
    this.kind = kind;
    this.b = first;
    this.c = second;
  }

  @Override
  public final Object then(Task task) throws Exception {
    // Each kind expects different types in b and c. Values other than 0 and 1 run the default
    // branch, which needs a ParsePinningEventuallyQueue and a String.
    switch (this.kind) {
      case 0:
        return CachedCurrentInstallationController.c((CachedCurrentInstallationController) this.b, (ParseInstallation) this.c, task);
      case 1:
        return OfflineStore.I((TaskCompletionSource) this.b, (ParseObject) this.c, task);
      default:
        return ParsePinningEventuallyQueue.f((ParsePinningEventuallyQueue) this.b, (String) this.c, task);
    }
  }
}
