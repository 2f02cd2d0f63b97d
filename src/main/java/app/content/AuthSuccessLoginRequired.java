/*
 * One AuthResult case that carries the HelloResponse; equality rests on that response alone, so
 * two instances with equal hellos are equal.
 */
package app.content;

import kotlin.jvm.internal.Intrinsics;
import app.api.HelloResponse;

public final class AuthSuccessLoginRequired extends AuthResult {
    public final HelloResponse hello;

    public AuthSuccessLoginRequired(HelloResponse hello) {
        this.hello = hello;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof AuthSuccessLoginRequired)) {
                return false;
            }

            AuthSuccessLoginRequired that = (AuthSuccessLoginRequired) other;
            if (!Intrinsics.areEqual(this.hello, that.hello)) {
                return false;
            }

        }
        return true;
    }

    /**
     * Delegates to hello, matching equals; it calls hello.hashCode() directly, so hashing needs a
     * non-null hello.
     */
    @Override
    public final int hashCode() {
        return this.hello.hashCode();
    }

    @Override
    public final String toString() {
        return "AuthSuccessLoginRequired(hello=" + this.hello + ")";
    }
}
