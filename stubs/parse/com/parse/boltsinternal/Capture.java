package com.parse.boltsinternal;

/** A compile-only stand-in for the Parse SDK's task library's Capture, called by the
 * com/parse continuations; it does no work (no member of it is called, so it has none). */
public class Capture {}
