package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.util.List;

/**
 * Continuation whose body is selected by {@link #kind}.
 */
public final class d_2 implements Continuation {

  public final int kind;

  public final Object b;

  public final Object c;

  public d_2(int kind, Object first, Object second) {
    this.kind = kind;
    this.b = first;
    this.c = second;
  }

  @Override
  public final Object then(Task task) throws Exception {
    switch (this.kind) {
      case 0:
        return CachedCurrentInstallationController.b((CachedCurrentInstallationController) this.b, (ParseInstallation) this.c, task);
      case 1:
        return OfflineStore.i0((String) this.b, (ParseSQLiteDatabase) this.c, task);
      default:
        // Unlike the other branches, this one passes c before b. For this kind the first
        // constructor argument must be the List and the second the String.
        return ParseObject.z((String) this.c, (List) this.b, task);
    }
  }
}
