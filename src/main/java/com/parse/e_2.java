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

  public final Object b;

  public final Object c;

  public e_2(int kind, Object owner, Object value) {
    this.kind = kind;
    this.b = owner;
    this.c = value;
  }

  @Override
  public final Object then(Task task) throws Exception {
    // Each kind casts b and c to different types. A value outside 0 to 4 runs the default branch,
    // which expects an ArrayList in b and a Task in c.
    switch (this.kind) {
      case 0:
        return CachedCurrentInstallationController.a((CachedCurrentInstallationController) this.b, (ParseInstallation) this.c, task);
      case 1:
        return OfflineObjectStore.c((ParseObjectStore) this.b, (ParseObjectStore) this.c, task);
      case 2:
        return OfflineStore.Q((OfflineStore) this.b, (LinkedList) this.c, task);
      case 3:
        return OfflineStore.j((OfflineStore) this.b, (ParseObject) this.c, task);
      case 4:
        return ParseSQLiteDatabase.z((ParseSQLiteDatabase) this.b, (SQLiteOpenHelper) this.c, task);
      default:
        return ParseObject.I((ArrayList) this.b, (Task) this.c, task);
    }
  }
}
