package app.scope;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Runs one job at a time per key on the scope: starting a job cancels the previous one of the
 * same key.
 */
public final class ScopedJobRunner {
    public final CoroutineScope scope;
    private final java.util.Map<Object, Job> jobs = new java.util.HashMap<>();

    public ScopedJobRunner(CoroutineScope scope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
    }

    public final synchronized Job run(Object key, kotlin.jvm.functions.Function2 block) {
        Job previous = jobs.remove(key);
        if (previous != null) {
            previous.cancel(null);
        }
        Job job = kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        jobs.put(key, job);
        return job;
    }
}
