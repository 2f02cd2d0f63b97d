package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

/**
 * Continuation whose body is selected by {@link #kind}; {@link #d} holds a uuid or a {@link ParseObject}.
 */
public final class e0_2 implements Continuation {

  public final int kind;

  public final OfflineStore b;

  public final ParseSQLiteDatabase c;

  public final Object d;

  /**
   * @param store    {@link OfflineStore} to use for the method.
   * @param object   {@link ParseObject} to use for the method.
   * @param database {@link ParseSQLiteDatabase} to use for the method.
   */
  public e0_2(OfflineStore store, ParseObject object, ParseSQLiteDatabase database) {
    this.kind = 1;
    this.b = store;
    this.c = database;
    this.d = object;
  }

  @Override
  public final Object then(Task task) throws Exception {
    // The kind is fixed by which constructor ran: the String overload sets 0 and the ParseObject
    // overload sets 1. So d always holds the type its branch casts to.
    switch (this.kind) {
      case 0:
        return OfflineStore.n(this.b, (String) this.d, this.c, task);
      default:
        return OfflineStore.k0(this.b, (ParseObject) this.d, this.c, task);
    }
  }

  /**
   * This overload is chosen by the String parameter type. It stores the uuid in d, the same field
   * the other constructor uses for the object.
   */
  public e0_2(OfflineStore store, String uuid, ParseSQLiteDatabase database) {
    this.kind = 0;
    this.b = store;
    this.d = uuid;
    this.c = database;
  }
}
