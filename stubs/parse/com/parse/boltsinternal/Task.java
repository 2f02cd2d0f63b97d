package com.parse.boltsinternal;

/** A compile-only stand-in for the Parse SDK's task library's Task, called by the
 * com/parse continuations; it does no work (every member throws UnsupportedOperationException). */
public class Task {
    public static Object a(Task task) { throw new UnsupportedOperationException(); }
}
