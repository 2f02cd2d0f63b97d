/*
 * Immutable value holding one module's authentication settings: whether authentication is
 * required, whether the user is currently authenticated, the authority and three URLs.
 * copyWithAuthenticated derives a new instance that differs only in the authenticated flag.
 * equals, hashCode and toString all cover the same six fields, so two instances with equal fields
 * behave as the same value in comparisons and as map keys.
 */
package app.api;

public final class Authentication {
    public final boolean isRequired;
    public final boolean isAuthenticated;
    public final String authority;
    public final String authUrl;
    public final String authFailureUrl;
    public final String externalLoginTokenUrl;

    public Authentication(boolean isRequired, boolean isAuthenticated, String authority, String authUrl, String authFailureUrl, String externalLoginTokenUrl) {
        this.isRequired = isRequired;
        this.isAuthenticated = isAuthenticated;
        this.authority = authority;
        this.authUrl = authUrl;
        this.authFailureUrl = authFailureUrl;
        this.externalLoginTokenUrl = externalLoginTokenUrl;
    }

    /**
     * This is static rather than an instance method, so the source is passed in and must be
     * non-null. The other five fields are taken from the source exactly as they are.
     */
    public static Authentication copyWithAuthenticated(Authentication authentication, boolean isAuthenticated) {
        return new Authentication(authentication.isRequired, isAuthenticated, authentication.authority, authentication.authUrl, authentication.authFailureUrl, authentication.externalLoginTokenUrl);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Authentication)) {
            return false;
        }
        Authentication authentication = (Authentication) obj;
        // Intrinsics.areEqual treats two nulls as equal, so a URL that is missing on both sides
        // does not break equality.
        if (this.isRequired != authentication.isRequired || this.isAuthenticated != authentication.isAuthenticated || !kotlin.jvm.internal.Intrinsics.areEqual(this.authority, authentication.authority) || !kotlin.jvm.internal.Intrinsics.areEqual(this.authUrl, authentication.authUrl) || !kotlin.jvm.internal.Intrinsics.areEqual(this.authFailureUrl, authentication.authFailureUrl) || !kotlin.jvm.internal.Intrinsics.areEqual(this.externalLoginTokenUrl, authentication.externalLoginTokenUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, the same fields equals
        // checks. For isRequired true and isAuthenticated false, the hash starts at (1231 * 31 +
        // 1237) * 31 = 1221338 before the strings are added, and each null string adds 0 at its
        // step.
        int hash = ((Boolean.hashCode(this.isRequired) * 31) + Boolean.hashCode(this.isAuthenticated)) * 31;
        String authority = this.authority;
        int hash2 = (hash + (authority == null ? 0 : authority.hashCode())) * 31;
        String authUrl = this.authUrl;
        int hash3 = (hash2 + (authUrl == null ? 0 : authUrl.hashCode())) * 31;
        String authFailureUrl = this.authFailureUrl;
        int hash4 = (hash3 + (authFailureUrl == null ? 0 : authFailureUrl.hashCode())) * 31;
        String externalLoginTokenUrl = this.externalLoginTokenUrl;
        return hash4 + (externalLoginTokenUrl != null ? externalLoginTokenUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Authentication(isRequired=");
        sb.append(this.isRequired);
        sb.append(", isAuthenticated=");
        sb.append(this.isAuthenticated);
        sb.append(", authority=");
        // These three fields are joined in one append but print the same as separate appends
        // would, and a null field shows as the text null.
        sb.append(this.authority + ", authUrl=" + this.authUrl + ", authFailureUrl=");
        sb.append(this.authFailureUrl);
        sb.append(", externalLoginTokenUrl=");
        sb.append(this.externalLoginTokenUrl);
        sb.append(")");
        return sb.toString();
    }

    /** Read as {@code required} from Kotlin. */
    public final boolean getRequired() {
        return this.isRequired;
    }

    /** The module that authenticates: the hello's authentication authority. */
    public final String getModuleId() {
        return this.authority;
    }
}
