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

  public final Object b;

  public final Object d;

  public final Object c;

  public c0_2(Object first, Object second, Object third, int kind) {
    this.kind = kind;
    this.b = first;
    // The second argument goes into d and the third into c, and every branch reads them in that
    // order.
    this.d = second;
    this.c = third;
  }

  @Override
  public final Object then(Task task) throws Exception {
    // Any kind other than 0, 1 or 2 falls to the default branch, so the arguments must have the
    // types that branch casts to, or a ClassCastException is thrown.
    switch (this.kind) {
      case 0:
        return OfflineStore.E((OfflineStore) this.b, (List) this.d, (ParseSQLiteDatabase) this.c, task);
      case 1:
        return OfflineStore.H((OfflineStore) this.b, (ParseObject) this.d, (ParseSQLiteDatabase) this.c, task);
      case 2:
        return ParseFileController.a((ParseFileController) this.b, (ParseFile.State) this.d, (byte[]) this.c, task);
      default:
        return ParsePinningEventuallyQueue.q((ParsePinningEventuallyQueue) this.b, (String) this.d,
            (TaskCompletionSource) this.c, task);
    }
  }
}
