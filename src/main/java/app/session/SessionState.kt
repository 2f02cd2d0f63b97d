package app.session

/** A session's state as the sequencer may be given it (unread counts and the like). */
interface SessionState
