package com.parse;

import com.parse.boltsinternal.Task;

/** A compile-only stand-in for the Parse SDK's ParseFile, called by the com/parse
 * continuations; it does no work (every member throws UnsupportedOperationException). */
class ParseFile {
    static Object p(ParseFile parseFile, ProgressCallback callback, Task previous, Task previous2, String name) { throw new UnsupportedOperationException(); }
    static Object continueWithFile(ParseFile parseFile, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithProgress(ParseFile parseFile, ProgressCallback callback, Task previous, Task previous2, String name) { throw new UnsupportedOperationException(); }
    static class State {}
}
