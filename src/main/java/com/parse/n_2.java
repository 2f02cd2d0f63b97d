package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation whose body is selected by {@link #kind}.
 */
public final class n_2 implements Continuation {

  public final int kind;

  public final Object b;

  public final Object c;

  public n_2(int kind, Object owner, Object value) {
    this.kind = kind;
    this.b = owner;
    this.c = value;
  }

  @Override
  public final Object then(Task task) throws Exception {
    // Every value other than 0 and 1 reaches the default branch, which needs a ParseObject in b
    // and a ParseOperationSet in c.
    switch (this.kind) {
      case 0:
        return CachedCurrentUserController.j((CachedCurrentUserController) this.b, (ParseUser) this.c, task);
      case 1:
        // For kind 1, b must hold the ParseObject and c the OfflineStore. The call swaps them so
        // the store comes first.
        ParseObject parseObject = (ParseObject) this.b;
        return ParseObject.r((OfflineStore) this.c, parseObject, task);
      default:
        return ParseObject.q((ParseObject) this.b, (ParseOperationSet) this.c, task);
    }
  }
}
