package com.parse;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Continuation whose body is selected by {@link #kind}.
 */
public final class l0_2 implements Continuation {

  public final int kind;

  public final Object c;

  public final Object d;

  public final Object e;

  public final String b;

  /**
   * This overload always sets kind 2, the default branch, which is the only branch that casts both
   * d and e to AtomicBoolean.
   */
  public l0_2(Capture capture, AtomicBoolean atomicBoolean, AtomicBoolean atomicBoolean2, String str) {
    this.kind = 2;
    this.c = capture;
    this.d = atomicBoolean;
    this.e = atomicBoolean2;
    this.b = str;
  }

  @Override
  public final Object then(Task task) throws Exception {
    switch (this.kind) {
      case 0:
        OfflineStore owner = (OfflineStore) this.c;
        ParseObject first = (ParseObject) this.d;
        return OfflineStore.e0(owner, first, this.b, (ParseSQLiteDatabase) this.e, task);
      case 1:
        ParseFile owner2 = (ParseFile) this.c;
        Task first2 = (Task) this.d;
        // This branch passes the task before the label b, while the other branches pass the label
        // before the task.
        return ParseFile.p(owner2, (ProgressCallback) this.e, first2, task, this.b);
      default:
        return ParseObject.D((Capture) this.c, (AtomicBoolean) this.d, (AtomicBoolean) this.e, this.b, task);
    }
  }

  /**
   * The label is the third argument but is stored in b, and the fourth argument goes into e.
   */
  public l0_2(Object owner, Object first, String label, Object second, int kind) {
    this.kind = kind;
    this.c = owner;
    this.d = first;
    this.b = label;
    this.e = second;
  }
}
