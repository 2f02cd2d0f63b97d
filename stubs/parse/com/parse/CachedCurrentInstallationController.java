package com.parse;

import com.parse.boltsinternal.Task;

/** A compile-only stand-in for the Parse SDK's CachedCurrentInstallationController, called by the com/parse
 * continuations; it does no work (every member throws UnsupportedOperationException). */
class CachedCurrentInstallationController {
    static Object a(CachedCurrentInstallationController controller, ParseInstallation installation, Task task) { throw new UnsupportedOperationException(); }
    static Object b(CachedCurrentInstallationController controller, ParseInstallation installation, Task task) { throw new UnsupportedOperationException(); }
    static Object c(CachedCurrentInstallationController controller, ParseInstallation installation, Task task) { throw new UnsupportedOperationException(); }
}
