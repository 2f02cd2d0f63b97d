package com.parse;

import com.parse.boltsinternal.Task;
import java.io.File;

/** A compile-only stand-in for the Parse SDK's ParseFileController, called by the com/parse
 * continuations; it does no work (every member throws UnsupportedOperationException). */
class ParseFileController {
    static Object a(ParseFileController controller, ParseFile.State state, byte[] data, Task task) { throw new UnsupportedOperationException(); }
    static Object continueWithFile(ParseFileController controller, ParseFile.State state, File file, Task task) { throw new UnsupportedOperationException(); }
}
