package app.api

/**
 * The API hashes the site sent in its page headers (`x-kurogo-page-*apihash`) for the current
 * hello: when one changes, the matching stored response is out of date.
 */
sealed class ApiHashState {
    /** No hello yet: header hashes are not tracked. */
    object Unloaded : ApiHashState()

    class Loaded(
        @JvmField val identifier: String?,
        @JvmField val navigationMenuApiHash: String?,
        @JvmField val userMenuApiHash: String?,
        @JvmField val siteConfigApiHash: String?,
        @JvmField val payload: Any?,
    ) : ApiHashState() {
        override fun equals(other: Any?): Boolean = other is Loaded && identifier == other.identifier &&
            navigationMenuApiHash == other.navigationMenuApiHash && userMenuApiHash == other.userMenuApiHash &&
            siteConfigApiHash == other.siteConfigApiHash && payload == other.payload

        override fun hashCode(): Int = listOf(identifier, navigationMenuApiHash, userMenuApiHash, siteConfigApiHash, payload).hashCode()

        override fun toString(): String =
            "Loaded(identifier=$identifier, navigationMenuApiHash=$navigationMenuApiHash, userMenuApiHash=$userMenuApiHash, siteConfigApiHash=$siteConfigApiHash)"
    }
}
