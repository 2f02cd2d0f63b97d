/*
 * A single shared INSTANCE standing for "no value", printed as kotlin.Unit.
 */
package core;

public final class Unit {
    public static final Unit INSTANCE;

    static {
        INSTANCE = new Unit();
    }

    public Unit() {
    }

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
