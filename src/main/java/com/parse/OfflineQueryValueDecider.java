package com.parse;

/**
 * Stateless adapter passing both values straight to OfflineQueryLogic.decideValue.
 */
public final class OfflineQueryValueDecider implements OfflineQueryLogic.Decider {
    @Override
    public final boolean decide(Object value, Object other) {
        return OfflineQueryLogic.decideValue(value, other);
    }
}
