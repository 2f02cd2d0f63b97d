package session

/** Built by ServiceFactory (kinds above 3); it has no members. */
class SessionStore
