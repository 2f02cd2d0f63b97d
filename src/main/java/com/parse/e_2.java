package com.parse;

import android.database.sqlite.SQLiteOpenHelper;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Continuation whose body is selected by {@link #kind}.
 */
public final class e_2 implements Continuation {

  public final int kind;

  public final Object target;

  public final Object argument;

  public e_2(int kind, Object owner, Object value) {
    this.kind = kind;
    this.target = owner;
    this.argument = value;
  }

  @Override
  public final Object then(Task task) throws Exception {
    // Each kind casts target and argument to different types. A value outside 0 to 4 runs the default branch,
    // which expects an ArrayList in target and a Task in argument.
    switch (this.kind) {
      case 0:
        return CachedCurrentInstallationController.a((CachedCurrentInstallationController) this.target, (ParseInstallation) this.argument, task);
      case 1:
        return OfflineObjectStore.c((ParseObjectStore) this.target, (ParseObjectStore) this.argument, task);
      case 2:
        return OfflineStore.Q((OfflineStore) this.target, (LinkedList) this.argument, task);
      case 3:
        return OfflineStore.j((OfflineStore) this.target, (ParseObject) this.argument, task);
      case 4:
        return ParseSQLiteDatabase.z((ParseSQLiteDatabase) this.target, (SQLiteOpenHelper) this.argument, task);
      default:
        return ParseObject.I((ArrayList) this.target, (Task) this.argument, task);
    }
  }
}
