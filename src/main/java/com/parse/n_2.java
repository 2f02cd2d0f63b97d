package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation whose body is selected by {@link #kind}.
 */
public final class n_2 implements Continuation {

  public final int kind;

  public final Object target;

  public final Object argument;

  public n_2(int kind, Object owner, Object value) {
    this.kind = kind;
    this.target = owner;
    this.argument = value;
  }

  @Override
  public final Object then(Task task) throws Exception {
    // Every value other than 0 and 1 reaches the default branch, which needs a ParseObject in target
    // and a ParseOperationSet in argument.
    switch (this.kind) {
      case 0:
        return CachedCurrentUserController.j((CachedCurrentUserController) this.target, (ParseUser) this.argument, task);
      case 1:
        // For kind 1, target must hold the ParseObject and argument the OfflineStore. The call swaps them so
        // the store comes first.
        ParseObject parseObject = (ParseObject) this.target;
        return ParseObject.r((OfflineStore) this.argument, parseObject, task);
      default:
        return ParseObject.q((ParseObject) this.target, (ParseOperationSet) this.argument, task);
    }
  }
}
