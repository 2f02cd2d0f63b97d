/*
 * Carries four untyped values into either an offline query callback or an HTTP request callback.
 * Kind decides which, and then() casts the four fields to that callback's parameter types before
 * adding the finished task.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.http.ParseHttpRequest;

public final class QueryAndRequestContinuation implements Continuation {
    public final Object target;
    public final Object subject;
    public final Object detail;
    public final Object extra;
    // Selects which body then() runs.
    public final int kind;

    public QueryAndRequestContinuation(Object target, Object subject, Object detail, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.subject = subject;
        this.detail = detail;
        this.extra = extra;
    }

    @Override
    public final Object then(Task task) {
        // Kind 0 expects a store, an object, a String and a database. Any other kind expects a
        // ParseRequest, a ParseHttpClient, a ParseHttpRequest and a ProgressCallback.
        switch (this.kind) {
            case 0:
                return OfflineQueryLogic.continueWithObjectAndString((OfflineStore) this.target, (ParseObject) this.subject, (String) this.detail, (ParseSQLiteDatabase) this.extra, task);
            default:
                return ParseRequest.continueWithHttpRequest((ParseRequest) this.target, (ParseHttpClient) this.subject, (ParseHttpRequest) this.detail, (ProgressCallback) this.extra, task);
        }
    }
}
