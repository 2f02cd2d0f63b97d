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

  public final Object target;

  public final Object argument;

  public o_2(int kind, Object owner, Object value) {
    this.kind = kind;
    this.target = owner;
    this.argument = value;
  }

  @Override
  public final Object then(Task task) throws Exception {
    switch (this.kind) {
      case 0:
        return CachedCurrentUserController.c((CachedCurrentUserController) this.target, (ParseUser) this.argument, task);
      case 1:
        return ParsePinningEventuallyQueue.k((ParsePinningEventuallyQueue) this.target, (TaskCompletionSource) this.argument, task);
      case 2:
        return ParseUser.a0((ParseUser) this.argument, (ParseOperationSet) this.target, task);
      default:
        // The default branch catches every value other than 0 to 2 and needs an ArrayList in target and
        // a String in argument.
        return ParseObject.G((ArrayList) this.target, (String) this.argument, task);
    }
  }

  /**
   * Always sets kind 2 with the user in argument and the operation set in target. Through this constructor,
   * the arguments arrive in the order the branch reads them.
   */
  public o_2(ParseUser user, ParseOperationSet operationSet) {
    this.kind = 2;
    this.argument = user;
    this.target = operationSet;
  }
}
