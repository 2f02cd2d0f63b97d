package com.parse;

/**
 * Stateless adapter passing both values straight to OfflineQueryLogic.decideMatch.
 */
public final class OfflineQueryMatchDecider implements OfflineQueryLogic.Decider {
    @Override
    public final boolean decide(Object value, Object other) {
        return OfflineQueryLogic.decideMatch(value, other);
    }
}
