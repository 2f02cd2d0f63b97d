/*
 * Matches two values with value.equals(other), so a null first value throws NullPointerException.
 */
package com.parse;

public final class EqualsDecider implements OfflineQueryLogic.Decider {
    @Override
    public final boolean decide(Object value, Object other) {
        return value.equals(other);
    }
}
