/*
 * Logs a message and throwable at error level via Timber and ignores the first argument; wrongly
 * typed arguments throw ClassCastException.
 */
package app.auth;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import timber.log.Timber;

public final class ExternalAuthErrorHandler implements Function3 {
    @Override
    public final Object invoke(Object source, Object message, Object error) {
        String msg = (String) message;
        Throwable throwable = (Throwable) error;
        Timber.Forest.e(throwable, msg);
        return Unit.INSTANCE;
    }
}
