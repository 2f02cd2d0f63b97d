package com.parse;

import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;
import com.parse.http.ParseHttpRequest;

/** A compile-only stand-in for the Parse SDK's ParseRequest, called by the com/parse
 * continuations; it does no work (every member throws UnsupportedOperationException). */
class ParseRequest {
    static Object b(ParseRequest parseRequest, Task task) { throw new UnsupportedOperationException(); }
    static Object e(TaskCompletionSource source, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithHttpRequest(ParseRequest parseRequest, ParseHttpClient parseHttpClient, ParseHttpRequest parseHttpRequest, ProgressCallback callback, Task task) { throw new UnsupportedOperationException(); }
}
