package app.auth;

import app.dependencies.AppStateProvider;

import base.Unit;

import functions.Provider;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared countdown; each create() takes one off the counter.
 */
public final class CountdownAction implements Provider {
    public final AtomicInteger remaining;
    public final AppStateProvider callback;

    public CountdownAction(AtomicInteger remaining, AppStateProvider callback) {
        this.remaining = remaining;
        this.callback = callback;
    }

    @Override
    public final Object create() {
        // Fires only on the call that brings the counter to exactly zero; later calls drive it
        // negative and do not fire again.
        if (this.remaining.decrementAndGet() == 0) {
            this.callback.complete();
        }

        return Unit.INSTANCE;
    }
}
