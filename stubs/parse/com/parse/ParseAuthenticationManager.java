package com.parse;

/** A compile-only stand-in for the Parse SDK's ParseAuthenticationManager, called by the com/parse
 * continuations; it does no work (every member throws UnsupportedOperationException). */
class ParseAuthenticationManager {
    static Object a(AuthenticationCallback authenticationCallback) { throw new UnsupportedOperationException(); }
}
