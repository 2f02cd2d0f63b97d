/*
 * Value pairing a capability name with whether it is enabled, compared and hashed by both fields.
 */
package app.api;

public final class Capability {
    public final String capabilityName;
    public final boolean isEnabled;

    public Capability(String capabilityName, boolean isEnabled) {
        // Rejecting a null name here is what lets hashCode call capabilityName.hashCode with no
        // null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(capabilityName, "capabilityName");
        this.capabilityName = capabilityName;
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Capability)) {
            return false;
        }
        Capability capability = (Capability) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.capabilityName, capability.capabilityName) || this.isEnabled != capability.isEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This gives the usual 31-fold result: the name hash times 31 plus the flag hash, so ("a",
        // true) gives 97 * 31 + 1231 = 4238.
        return Boolean.hashCode(this.isEnabled) + (this.capabilityName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Capability(capabilityName=" + this.capabilityName + ", isEnabled=" + this.isEnabled + ")";
    }
}
