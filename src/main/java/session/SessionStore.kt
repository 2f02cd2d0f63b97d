package session

/** What the first commit's ServiceFactory builds under this name; the code gives it no members. */
class SessionStore
