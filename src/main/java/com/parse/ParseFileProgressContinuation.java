/*
 * Binds a file, a string, a progress callback and an earlier task so that
 * ParseFile.continueWithProgress can run once the chained task finishes.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class ParseFileProgressContinuation implements Continuation {
    public final ParseFile file;
    public final String data;
    public final Task previousTask;
    public final ProgressCallback progressCallback;

    public ParseFileProgressContinuation(ParseFile parseFile, String data, ProgressCallback progressCallback, Task task) {
        this.file = parseFile;
        this.data = data;
        this.progressCallback = progressCallback;
        this.previousTask = task;
    }

    @Override
    public final Object then(Task task) {
        // The order differs from the constructor: the earlier task comes before the finished one,
        // and the string is passed last.
        return ParseFile.continueWithProgress(this.file, this.progressCallback, this.previousTask, task, this.data);
    }
}
