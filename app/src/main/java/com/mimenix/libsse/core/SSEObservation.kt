package com.mimenix.libsse.core

/**
 * Entry point for observing SSE connections.
 *
 * [openConnection] asks the registered [Observer] for a token for the target URL.
 * If it returns a non-null token, a [Connection] is created through which SSE
 * lifecycle events are passed to [Observer.reportEvent].
 */
object SSEObservation {

        /**
         * Returns null when no observer is registered, when the observer declines with a null
         * token, or when acquiring the token throws.
         */
        fun openConnection(url: String): Connection? {
            try {
                // Reads the volatile field once, so the token and the owning Connection always
                // come from the same observer.
                val currentObserver = observer ?: return null
                val token = currentObserver.acquireToken(url) ?: return null
                return Connection(currentObserver, token)
            } catch (t: Throwable) {
                // Any Throwable from the observer, including Errors, only turns observation off
                // for this connection.
                return null
            }
        }

    interface Observer {

        /**
         * Acquire a connection token for [url].
         *
         * @return a non-null opaque token string to start capturing, or **null** to skip
         *         observation.
         */
        fun acquireToken(url: String): String?

        /**
         * Called for each SSE event emitted through a [Connection].
         *
         * @param token the token returned by [acquireToken]
         * @param kind the SSE event kind
         * @param eventType the SSE event type
         * @param eventIndex index of the event
         * @param elapsedMs milliseconds since connection opened
         * @param statusCode HTTP status of the response, 0 when the event has none
         */
        fun reportEvent(token: String, kind: String, eventType: String, eventIndex: Int, elapsedMs: Int, statusCode: Int)
    }

    /**
     * Only openConnection creates a Connection, so each one holds the token its owner returned.
     */
    class Connection internal constructor(
        private val owner: Observer,
        private val token: String,
    ) {
        /**
         * Emit an SSE event through the observer pipeline.
         *
         * @param kind SSE event kind
         * @param eventType the SSE event type
         * @param eventIndex index of the event
         * @param elapsedMs milliseconds since connection opened
         * @param statusCode HTTP status of the response, 0 when the event has none
         */
        fun emit(kind: String, eventType: String = "", eventIndex: Int = 0, elapsedMs: Int = 0, statusCode: Int = 0) {
            try {
                owner.reportEvent(token, kind, eventType, eventIndex, elapsedMs, statusCode)
            } catch (t: Throwable) {
                // errors from the observer are ignored
            }
        }
    }

    /**
     * Volatile so threads opening connections see the latest observer without locking.
     */
    @Volatile
    private var observer: Observer? = null
}
