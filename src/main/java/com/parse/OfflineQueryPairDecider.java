package com.parse;

/**
 * Stateless adapter passing both values straight to OfflineQueryLogic.decidePair.
 */
public final class OfflineQueryPairDecider implements OfflineQueryLogic.Decider {
    @Override
    public final boolean decide(Object value, Object other) {
        return OfflineQueryLogic.decidePair(value, other);
    }
}
