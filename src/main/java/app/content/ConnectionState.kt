package app.content

/**
 * The network state as the connectivity banner reads it; network.NetworkStatus is the one
 * implementation.
 */
interface ConnectionState {
    /** No connection. */
    interface Disconnected : ConnectionState
}
