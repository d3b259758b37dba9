package app.screens

/**
 * Why the connection sheet shows.
 */
enum class ConnectionState {
    NO_CONNECTION,
    SERVICE_UNAVAILABLE,
}
