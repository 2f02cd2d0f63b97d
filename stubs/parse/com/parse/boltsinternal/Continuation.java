package com.parse.boltsinternal;

/** A compile-only stand-in for the Parse SDK's task library's Continuation, called by the
 * com/parse continuations; it does no work (nothing here calls then()). */
public interface Continuation {
    Object then(Task task) throws Exception;
}
