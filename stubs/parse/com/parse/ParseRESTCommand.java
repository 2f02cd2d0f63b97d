package com.parse;

/** A compile-only stand-in for the Parse SDK's ParseRESTCommand, called by the com/parse
 * continuations; it does no work (no member of it is called, so it has none). */
class ParseRESTCommand {}
