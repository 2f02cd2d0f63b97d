package app.session

/**
 * Optional session collaborators the sequencer can be given. The sequencer only holds them; the
 * container's shape of the sequencer passes none.
 */
interface SessionCallbacks {
    /** A source of content requests queued for the API. */
    interface ContentRequestSource

    /** Receives the session's events (preference changes and the like). */
    interface EventSink

    /** Drives the input states of a session. */
    interface StateMachine
}
