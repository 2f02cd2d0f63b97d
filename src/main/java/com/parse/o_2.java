package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

import java.util.ArrayList;

/**
 * Continuation whose body is selected by {@link #kind}.
 */
public final class o_2 implements Continuation {

  public final int kind;

  public final Object b;

  public final Object c;

  public o_2(int kind, Object owner, Object value) {
    this.kind = kind;
    this.b = owner;
    this.c = value;
  }

  @Override
  public final Object then(Task task) throws Exception {
    switch (this.kind) {
      case 0:
        return CachedCurrentUserController.c((CachedCurrentUserController) this.b, (ParseUser) this.c, task);
      case 1:
        return ParsePinningEventuallyQueue.k((ParsePinningEventuallyQueue) this.b, (TaskCompletionSource) this.c, task);
      case 2:
        return ParseUser.a0((ParseUser) this.c, (ParseOperationSet) this.b, task);
      default:
        // The default branch catches every value other than 0 to 2 and needs an ArrayList in b and
        // a String in c.
        return ParseObject.G((ArrayList) this.b, (String) this.c, task);
    }
  }

  /**
   * Always sets kind 2 with the user in c and the operation set in b. Through this constructor,
   * the arguments arrive in the order the branch reads them.
   */
  public o_2(ParseUser user, ParseOperationSet operationSet) {
    this.kind = 2;
    this.c = user;
    this.b = operationSet;
  }
}
