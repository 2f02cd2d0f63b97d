/*
 * Wraps either a success value or a Failure holding a throwable in one Object field.
 * exceptionOrNull and toString tell the two cases apart by checking for Failure. Equality and
 * hashing delegate to the wrapped value, so two Results are equal when their values are equal.
 */
package core;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Result<T> implements Serializable {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    /**
     * Takes the raw stored value rather than a Result; passing a Result wrapper returns null
     * because it is not a Failure.
     */
    public static final Throwable exceptionOrNull(Object result) {
        if (result instanceof Failure) {
            return ((Failure) result).exception;
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Result) {
            Object otherValue = ((Result) other).value;
            if (Intrinsics.areEqual(this.value, otherValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object value = this.value;
        // A null success value hashes to 0.
        if (value == null) {
            return 0;
        }
        return value.hashCode();
    }

    @Override
    public final String toString() {
        Object value = this.value;
        if (value instanceof Failure) {
            return ((Failure) value).toString();
        }
        // Example: a value of 5 prints as Success(5), while a Failure prints as Failure(...) with
        // no Success prefix.
        return "Success(" + value + ')';
    }

    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public final boolean equals(Object other) {
            // Equality uses the throwable's equals, which for Throwable is identity unless a
            // subclass overrides it.
            return (other instanceof Failure) && Intrinsics.areEqual(this.exception, ((Failure) other).exception);
        }

        @Override
        public final int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public final String toString() {
            return "Failure(" + this.exception + ')';
        }
    }
}
