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

  public final Object target;

  public final Object extra;

  public final Object subject;

  /**
   * This three-argument overload always sets kind 1 and is chosen by its parameter types; the
   * four-argument overload takes the kind explicitly.
   */
  public g0_2(Capture capture, ParseSQLiteDatabase parseSQLiteDatabase, String[] strArr) {
    this.kind = 1;
    this.target = capture;
    this.extra = parseSQLiteDatabase;
    this.subject = strArr;
  }

  @Override
  public final Object then(Task task) throws Exception {
    switch (this.kind) {
      case 0:
        return OfflineStore.P((OfflineStore) this.target, (List) this.subject, (ParseSQLiteDatabase) this.extra, task);
      case 1:
        return OfflineStore.B((Capture) this.target, (ParseSQLiteDatabase) this.extra, (String[]) this.subject, task);
      default:
        return ParseQuery.c((ParseQuery) this.target, (ParseQuery.State) this.subject, (TaskCompletionSource) this.extra, task);
    }
  }

  /**
   * The second argument lands in subject and the third in extra. With kind 1, this overload therefore takes
   * the String[] before the database, the reverse of the three-argument constructor.
   */
  public g0_2(Object first, Object second, Object third, int kind) {
    this.kind = kind;
    this.target = first;
    this.subject = second;
    this.extra = third;
  }
}
