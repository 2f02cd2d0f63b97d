/*
 * Turns each value, cast to Authentication, into an AuthorityAndTokenUrl when both authority and
 * external login token URL are set, and emits null otherwise.
 */
package app.auth

import app.api.Authentication
import kotlinx.coroutines.flow.FlowCollector

internal class AuthMapCollector<in T>(private val downstream: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val credentials = value as Authentication

        // Copying both into locals lets the null checks below smart-cast them.
        val (authority, tokenUrl) = credentials.run { authority to externalLoginTokenUrl }

        downstream.emit(
            if (authority != null && tokenUrl != null) {
                ExternalAuthFlow.AuthorityAndTokenUrl(authority, tokenUrl)
            } else {
                null
            } as T
        )
    }
}
