package com.parse;

import com.parse.boltsinternal.Task;

/** A compile-only stand-in for the Parse SDK's ParseInstallation, called by the com/parse
 * continuations; it does no work (every member throws UnsupportedOperationException). */
class ParseInstallation {
    static Object Q(ParseInstallation installation, Task task) { throw new UnsupportedOperationException(); }
}
