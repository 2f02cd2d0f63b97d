/*
 * Implements Decider by passing both values unchanged to OfflineQueryLogic.decideEqual.
 */
package com.parse;

public final class OfflineQueryEqualDecider implements OfflineQueryLogic.Decider {
    @Override
    public final boolean decide(Object value, Object other) {
        return OfflineQueryLogic.decideEqual(value, other);
    }
}
