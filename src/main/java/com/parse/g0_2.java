package com.parse;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

import java.util.List;

/**
 * Continuation whose body is selected by {@link #kind}.
 */
public final class g0_2 implements Continuation {

  public final int kind;

  public final Object c;

  public final Object b;

  public final Object d;

  /**
   * This three-argument overload always sets kind 1 and is chosen by its parameter types; the
   * four-argument overload takes the kind explicitly.
   */
  public g0_2(Capture capture, ParseSQLiteDatabase parseSQLiteDatabase, String[] strArr) {
    this.kind = 1;
    this.c = capture;
    this.b = parseSQLiteDatabase;
    this.d = strArr;
  }

  @Override
  public final Object then(Task task) throws Exception {
    switch (this.kind) {
      case 0:
        return OfflineStore.P((OfflineStore) this.c, (List) this.d, (ParseSQLiteDatabase) this.b, task);
      case 1:
        return OfflineStore.B((Capture) this.c, (ParseSQLiteDatabase) this.b, (String[]) this.d, task);
      default:
        return ParseQuery.c((ParseQuery) this.c, (ParseQuery.State) this.d, (TaskCompletionSource) this.b, task);
    }
  }

  /**
   * The second argument lands in d and the third in b. With kind 1, this overload therefore takes
   * the String[] before the database, the reverse of the three-argument constructor.
   */
  public g0_2(Object first, Object second, Object third, int kind) {
    this.kind = kind;
    this.c = first;
    this.d = second;
    this.b = third;
  }
}
