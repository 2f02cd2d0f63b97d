/*
 * Counts a shared AtomicInteger down per invoke and runs the callback once it reaches zero.
 */
package app.auth;

import app.dependencies.AppStateProvider;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared countdown; each invoke() takes one off the counter.
 */
public final class CountdownAction implements Function0 {
    public final AtomicInteger remaining;
    public final AppStateProvider callback;

    public CountdownAction(AtomicInteger remaining, AppStateProvider callback) {
        this.remaining = remaining;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Only the step to exactly zero fires: from 3, the third call fires, and later calls go
        // negative without firing.
        if (this.remaining.decrementAndGet() == 0) {
            this.callback.invoke();
        }

        return Unit.INSTANCE;
    }
}
