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

  public final Object target;

  public final Object subject;

  public final Object extra;

  public final String label;

  /**
   * This overload always sets kind 2, the default branch, which is the only branch that casts both
   * subject and extra to AtomicBoolean.
   */
  public l0_2(Capture capture, AtomicBoolean atomicBoolean, AtomicBoolean atomicBoolean2, String str) {
    this.kind = 2;
    this.target = capture;
    this.subject = atomicBoolean;
    this.extra = atomicBoolean2;
    this.label = str;
  }

  @Override
  public final Object then(Task task) throws Exception {
    switch (this.kind) {
      case 0:
        return OfflineStore.e0((OfflineStore) this.target, (ParseObject) this.subject, this.label, (ParseSQLiteDatabase) this.extra, task);
      case 1:
        ParseFile file = (ParseFile) this.target;
        Task previousTask = (Task) this.subject;
        // This branch passes the task before the label field, while the other branches pass the label
        // before the task.
        return ParseFile.p(file, (ProgressCallback) this.extra, previousTask, task, this.label);
      default:
        return ParseObject.D((Capture) this.target, (AtomicBoolean) this.subject, (AtomicBoolean) this.extra, this.label, task);
    }
  }

  /**
   * The label is the third argument and is stored in label, and the fourth argument goes into extra.
   */
  public l0_2(Object owner, Object first, String label, Object second, int kind) {
    this.kind = kind;
    this.target = owner;
    this.subject = first;
    this.label = label;
    this.extra = second;
  }
}
