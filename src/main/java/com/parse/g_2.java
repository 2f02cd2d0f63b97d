package com.parse;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

/**
 * Continuation whose body is selected by {@link #kind}.
 */
public final class g_2 implements Continuation {

  public final int kind;

  public final Object target;

  public final Object argument;

  public g_2(int kind, Object owner, Object value) {
    this.kind = kind;
    this.target = owner;
    this.argument = value;
  }

  @Override
  public final Object then(Task task) throws Exception {
    // Kinds 0 through 3 pick their own branches. Any other value runs the default, which casts target
    // to ParseObject and argument to ParseOperationSet, so a wrong kind surfaces as a ClassCastException.
    switch (this.kind) {
      case 0:
        return CachedCurrentUserController.g((CachedCurrentUserController) this.target, (ParseUser) this.argument, task);
      case 1:
        return OfflineObjectStore.a((OfflineObjectStore) this.target, (ParseObject) this.argument, task);
      case 2:
        return OfflineStore.z((TaskCompletionSource) this.target, (String) this.argument, task);
      case 3:
        return OfflineStore.h0((Capture) this.target, (ParseSQLiteDatabase) this.argument, task);
      default:
        return ParseObject.t((ParseObject) this.target, (ParseOperationSet) this.argument, task);
    }
  }
}
