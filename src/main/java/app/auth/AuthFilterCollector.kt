/*
 * Passes along only values that, cast to Authentication, are not authenticated, and drops
 * authenticated ones.
 */
package app.auth

import app.api.Authentication
import kotlinx.coroutines.flow.FlowCollector

internal class AuthFilterCollector<in T>(private val downstream: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val credentials = value as Authentication

        if (!credentials.isAuthenticated) {
            downstream.emit(value)
        }
    }
}
