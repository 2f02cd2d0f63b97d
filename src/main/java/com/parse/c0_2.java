package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

import java.util.List;

/**
 * Continuation whose body is selected by {@link #kind}.
 */
public final class c0_2 implements Continuation {

  public final int kind;

  public final Object target;

  public final Object subject;

  public final Object extra;

  public c0_2(Object first, Object second, Object third, int kind) {
    this.kind = kind;
    this.target = first;
    // The second argument goes into subject and the third into extra, and every branch reads them in that
    // order.
    this.subject = second;
    this.extra = third;
  }

  @Override
  public final Object then(Task task) throws Exception {
    // Any kind other than 0, 1 or 2 falls to the default branch, so the arguments must have the
    // types that branch casts to, or a ClassCastException is thrown.
    switch (this.kind) {
      case 0:
        return OfflineStore.E((OfflineStore) this.target, (List) this.subject, (ParseSQLiteDatabase) this.extra, task);
      case 1:
        return OfflineStore.H((OfflineStore) this.target, (ParseObject) this.subject, (ParseSQLiteDatabase) this.extra, task);
      case 2:
        return ParseFileController.a((ParseFileController) this.target, (ParseFile.State) this.subject, (byte[]) this.extra, task);
      default:
        return ParsePinningEventuallyQueue.q((ParsePinningEventuallyQueue) this.target, (String) this.subject,
            (TaskCompletionSource) this.extra, task);
    }
  }
}
