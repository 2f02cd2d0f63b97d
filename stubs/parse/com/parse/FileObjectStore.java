package com.parse;

/** A compile-only stand-in for the Parse SDK's FileObjectStore, called by the com/parse
 * continuations; it does no work (every member throws UnsupportedOperationException). */
class FileObjectStore {
    static Object a(FileObjectStore fileObjectStore) { throw new UnsupportedOperationException(); }
}
