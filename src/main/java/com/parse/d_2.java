package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.util.List;

/**
 * Continuation whose body is selected by {@link #kind}.
 */
public final class d_2 implements Continuation {

  public final int kind;

  public final Object target;

  public final Object argument;

  public d_2(int kind, Object first, Object second) {
    this.kind = kind;
    this.target = first;
    this.argument = second;
  }

  @Override
  public final Object then(Task task) throws Exception {
    switch (this.kind) {
      case 0:
        return CachedCurrentInstallationController.b((CachedCurrentInstallationController) this.target, (ParseInstallation) this.argument, task);
      case 1:
        return OfflineStore.i0((String) this.target, (ParseSQLiteDatabase) this.argument, task);
      default:
        // Unlike the other branches, this one passes argument before target. For this kind the first
        // constructor argument must be the List and the second the String.
        return ParseObject.z((String) this.argument, (List) this.target, task);
    }
  }
}
