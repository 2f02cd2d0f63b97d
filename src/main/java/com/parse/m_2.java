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

  public final Object b;

  public final Object c;

  public m_2(int kind, Object owner, Object value) {
    this.kind = kind;
    this.b = owner;
    this.c = value;
  }

  @Override
  public final Object then(Task task) throws Exception {
    switch (this.kind) {
      case 0:
        return CachedCurrentUserController.b((CachedCurrentUserController) this.b, (ParseUser) this.c, task);
      case 1:
        return OfflineQueryLogic.SubQueryMatcher.a((OfflineQueryLogic.SubQueryMatcher) this.b, (ParseObject) this.c, task);
      case 2:
        return OfflineStore.Z((List) this.b, (Capture) this.c, task);
      case 3:
        // For kind 3, b holds the object and c the store, but the call passes the store first.
        ParseObject parseObject = (ParseObject) this.b;
        return ParseObject.K((OfflineStore) this.c, parseObject, task);
      case 4:
        return ParseUser.Q((ParseUser) this.c, (ParseOperationSet) this.b, task);
      default:
        return ParseQuery.b((ParseQuery) this.b, (TaskCompletionSource) this.c, task);
    }
  }

  /**
   * Always sets kind 4, storing the user in c and the operation set in b, the reverse of the
   * argument order. The general constructor would need them swapped for this kind.
   */
  public m_2(ParseUser user, ParseOperationSet operationSet) {
    this.kind = 4;
    this.c = user;
    this.b = operationSet;
  }
}
