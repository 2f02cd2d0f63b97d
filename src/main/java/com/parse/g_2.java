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

  public final Object b;

  public final Object c;

  public g_2(int kind, Object owner, Object value) {
    this.kind = kind;
    this.b = owner;
    this.c = value;
  }

  @Override
  public final Object then(Task task) throws Exception {
    // Kinds 0 through 3 pick their own branches. Any other value runs the default, which casts b
    // to ParseObject and c to ParseOperationSet, so a wrong kind surfaces as a ClassCastException.
    switch (this.kind) {
      case 0:
        return CachedCurrentUserController.g((CachedCurrentUserController) this.b, (ParseUser) this.c, task);
      case 1:
        return OfflineObjectStore.a((OfflineObjectStore) this.b, (ParseObject) this.c, task);
      case 2:
        return OfflineStore.z((TaskCompletionSource) this.b, (String) this.c, task);
      case 3:
        return OfflineStore.h0((Capture) this.b, (ParseSQLiteDatabase) this.c, task);
      default:
        return ParseObject.t((ParseObject) this.b, (ParseOperationSet) this.c, task);
    }
  }
}
