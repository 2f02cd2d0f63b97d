package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation whose body is selected by {@link #kind}; {@link #target} holds a uuid or a {@link ParseObject}.
 */
public final class e0_2 implements Continuation {

  public final int kind;

  public final OfflineStore store;

  public final ParseSQLiteDatabase database;

  public final Object target;

  /**
   * @param store    {@link OfflineStore} to use for the method.
   * @param object   {@link ParseObject} to use for the method.
   * @param database {@link ParseSQLiteDatabase} to use for the method.
   */
  public e0_2(OfflineStore store, ParseObject object, ParseSQLiteDatabase database) {
    this.kind = 1;
    this.store = store;
    this.database = database;
    this.target = object;
  }

  @Override
  public final Object then(Task task) throws Exception {
    // The kind is fixed by which constructor ran: the String overload sets 0 and the ParseObject
    // overload sets 1. So target always holds the type its branch casts to.
    switch (this.kind) {
      case 0:
        return OfflineStore.n(this.store, (String) this.target, this.database, task);
      default:
        return OfflineStore.k0(this.store, (ParseObject) this.target, this.database, task);
    }
  }

  /**
   * This overload is chosen by the String parameter type. It stores the uuid in target, the same field
   * the other constructor uses for the object.
   */
  public e0_2(OfflineStore store, String uuid, ParseSQLiteDatabase database) {
    this.kind = 0;
    this.store = store;
    this.target = uuid;
    this.database = database;
  }
}
