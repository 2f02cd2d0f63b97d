package network

import app.content.ConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Whether the device has a network connection. */
sealed class NetworkStatus : ConnectionState {
    object Connected : NetworkStatus()

    object Disconnected : NetworkStatus(), ConnectionState.Disconnected

    companion object {
        @JvmStatic
        fun of(connected: Boolean): NetworkStatus = if (connected) Connected else Disconnected

        /** A connectivity flow (true while connected) as network statuses. */
        @JvmStatic
        fun from(connected: Flow<Boolean>): Flow<NetworkStatus> = connected.map { of(it) }
    }
}
