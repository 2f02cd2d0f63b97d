package com.parse;

import com.parse.boltsinternal.Task;
import java.util.List;

/** A compile-only stand-in for the Parse SDK's EventuallyPin, called by the com/parse
 * continuations; it does no work (every member throws UnsupportedOperationException). */
class EventuallyPin {
    static Object Q(List list, Task task) { throw new UnsupportedOperationException(); }
    static Object R(EventuallyPin pin, Task task) { throw new UnsupportedOperationException(); }
    static Object S(Task task) { throw new UnsupportedOperationException(); }
}
