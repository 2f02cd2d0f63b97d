package app.content

/**
 * Handles app links that open the messaging tab: finds that tab's index through [service]
 * ([MessagingServiceLocator] holds the lookup; this is its name on the app-link side).
 */
class AppLinkHandler(private val service: MessagingServiceLocator) {
    /** The index of the messaging tab once login has settled, or null when there is none. */
    suspend fun getMessagingTabIndex(): Int? = service.findMessagingIndex()
}
