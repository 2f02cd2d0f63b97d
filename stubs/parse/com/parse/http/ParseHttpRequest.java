package com.parse.http;

/** A compile-only stand-in for the Parse SDK's ParseHttpRequest, called by the
 * com/parse continuations; it does no work (no member of it is called, so it has none). */
public class ParseHttpRequest {}
