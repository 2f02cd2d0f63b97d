package com.parse;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

import java.util.List;

/**
 * Continuation whose body is selected by {@link #kind}.
 */
public final class m_2 implements Continuation {

  public final int kind;

  public final Object target;

  public final Object argument;

  public m_2(int kind, Object owner, Object value) {
    this.kind = kind;
    this.target = owner;
    this.argument = value;
  }

  @Override
  public final Object then(Task task) throws Exception {
    switch (this.kind) {
      case 0:
        return CachedCurrentUserController.b((CachedCurrentUserController) this.target, (ParseUser) this.argument, task);
      case 1:
        return OfflineQueryLogic.SubQueryMatcher.a((OfflineQueryLogic.SubQueryMatcher) this.target, (ParseObject) this.argument, task);
      case 2:
        return OfflineStore.Z((List) this.target, (Capture) this.argument, task);
      case 3:
        // For kind 3, target holds the object and argument the store, but the call passes the store first.
        ParseObject parseObject = (ParseObject) this.target;
        return ParseObject.K((OfflineStore) this.argument, parseObject, task);
      case 4:
        return ParseUser.Q((ParseUser) this.argument, (ParseOperationSet) this.target, task);
      default:
        return ParseQuery.b((ParseQuery) this.target, (TaskCompletionSource) this.argument, task);
    }
  }

  /**
   * Always sets kind 4, storing the user in argument and the operation set in target, the reverse of the
   * argument order. The general constructor would need them swapped for this kind.
   */
  public m_2(ParseUser user, ParseOperationSet operationSet) {
    this.kind = 4;
    this.argument = user;
    this.target = operationSet;
  }
}
