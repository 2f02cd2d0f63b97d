package app.auth;

import base.Unit;

import functions.Function3;

import logging.AuditLog;

import welbemex.kurogo.application.KurogoApplication;

public final class ExternalAuthErrorHandler implements Function3 {
    @Override
    public final Object invoke(Object source, Object message, Object error) {
        String msg = (String) message;
        Throwable throwable = (Throwable) error;
        String tag = KurogoApplication.TAG;
        // The message is passed with no format arguments.
        Object[] args = {};
        AuditLog.INSTANCE.error(throwable, msg, args);
        return Unit.INSTANCE;
    }
}
