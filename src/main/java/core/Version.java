/*
 * A comparable version whose ordering, equality and hash all rest on one packed integer code.
 * CURRENT is the shared instance, and every Version built by this constructor gets the same code.
 */
package core;

import kotlin.jvm.internal.Intrinsics;

public final class Version implements Comparable {
    public static final Version CURRENT;
    public final int code;

    static {
        CURRENT = new Version();
    }

    public Version() {
        // 2.2.0 packed as major << 16 | minor << 8 | patch
        code = 131584;
    }

    @Override
    public final int compareTo(Object version) {
        Version other = (Version) version;
        Intrinsics.checkNotNullParameter(other, "other");
        // Example: codes 131584 and 131328 give 256, a positive result meaning this version is
        // later; only the sign carries meaning.
        return code - other.code;
    }

    @Override
    public final boolean equals(Object obj) {
        Version other;
        if (this == obj) {
            return true;
        }
        if (obj instanceof Version) {
            other = (Version) obj;
        } else {
            other = null;
        }
        if (other == null) {
            return false;
        }
        return code == other.code;
    }

    @Override
    public final int hashCode() {
        return code;
    }

    @Override
    public final String toString() {
        // The text is fixed and not built from code.
        return "2.2.0";
    }
}
