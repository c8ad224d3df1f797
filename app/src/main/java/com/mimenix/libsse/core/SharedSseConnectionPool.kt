/*
 * Shares one server-sent-events connection among many owners that ask for the same stream, and
 * hands every event, error and state change on to each owner's listener. subscribe derives an
 * identity string from the request, then either reuses the live connection stored for that
 * identity or builds a new client and starts its request. Each client's callbacks update a numeric
 * state (0 connecting, 1 connected, 2 closed) and fan events out to a snapshot of the registered
 * owners, each tagged with that owner's own id. When an owner detaches and no owners remain, the
 * connection is dropped from both maps and its client is disconnected. All map and listener
 * changes happen under one lock.
 */
package com.mimenix.libsse.core

import com.mimenix.log.BLog
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object SharedSseConnectionPool {

    // Owners are matched by identity, not by equals()
    private class OwnerKey(private val owner: Any) {
        /**
         * identityHashCode agrees with the === test in equals, so two distinct owners that are
         * equal by equals() still get separate registrations.
         */
        override fun hashCode(): Int = System.identityHashCode(owner)

        override fun equals(other: Any?): Boolean {
            return other is OwnerKey && owner === other.owner
        }
    }

    /**
     * ownerSseId is the id reported to this owner's listener and may differ from the connection's
     * sseId when the owner asked for a specific id.
     */
    private data class OwnerRegistration(
        val ownerSseId: String,
        val listener: SharedSseListener
    )

    /**
     * recentEvents holds at most 16 events for replay, and state is volatile so getConnectionState
     * can read it without taking the lock.
     */
    private data class ManagedConnection(
        val sseId: String,
        val identity: String,
        val client: SharedSseClient,
        val listeners: ConcurrentHashMap<OwnerKey, OwnerRegistration> = ConcurrentHashMap(),
        val recentEvents: MutableList<SSEEvent> = mutableListOf(),
        @Volatile var state: Int = 0
    )

    /**
     * Guards both maps, each connection's listeners and recentEvents, and the state changes made
     * through setConnectionState.
     */
    private val lock = Any()
    private val connectionsById = ConcurrentHashMap<String, ManagedConnection>()
    /**
     * Maps an identity to the sseId of its current connection, so a repeated request finds the
     * connection already open.
     */
    private val sseIdsByIdentity = ConcurrentHashMap<String, String>()

    /**
     * Builds one client for each new connection from the request's config.
     */
    private var clientFactory: (SSEConfig) -> SharedSseClient = { config ->
        RealSharedSseClient(SSEClient(config))
    }

    fun subscribe(owner: Any, request: SharedSseRequest, listener: SharedSseListener): String {
        synchronized(lock) {
            val identity = resolveIdentity(request)
            val existingId = sseIdsByIdentity[identity]
            val existingConnection = existingId?.let { connectionsById[it] }
            // A connection already in state 2 counts as absent, so a new connection is created and
            // replaces the identity mapping.
            if (existingConnection == null || existingConnection.state == 2) {
                val requestedSseId = request.requestedSseId
                    ?.takeIf { it.isNotBlank() }
                // A requested id is used only if no connection holds it yet; if "a" is taken, the
                // connection gets a random UUID while the owner still sees "a" through ownerSseId.
                val resolvedSseId = requestedSseId
                    ?.takeIf { !connectionsById.containsKey(it) }
                    ?: UUID.randomUUID().toString()
                val ownerSseId = requestedSseId ?: resolvedSseId
                val client = clientFactory(request.config)
                val connection = ManagedConnection(
                    sseId = resolvedSseId,
                    identity = identity,
                    client = client
                )
                // Registering the owner before setConnectionState(0) means the new owner hears the
                // initial state.
                connection.listeners[OwnerKey(owner)] = OwnerRegistration(
                    ownerSseId = ownerSseId,
                    listener = listener
                )
                // Both maps are filled before the request starts, so callbacks that fire during
                // the request find this connection.
                connectionsById[resolvedSseId] = connection
                sseIdsByIdentity[identity] = resolvedSseId
                client.setListener(createClientListener(connection))
                setConnectionState(connection, 0)
                BLog.info(
                    "SharedSseConnectionPool",
                    "create sse connection identity=$identity sseId=$resolvedSseId url=${request.url}"
                )
                client.request(
                    url = request.url,
                    requestMethod = request.method,
                    requestHeaders = request.headers.takeIf { it.isNotEmpty() },
                    postBody = request.body
                )
                // The caller gets the connection's id, which can differ from the ownerSseId its
                // listener receives.
                return resolvedSseId
            }

            val ownerSseId = request.requestedSseId?.takeIf { it.isNotBlank() } ?: existingConnection.sseId
            // Subscribing again with the same owner replaces its earlier registration on this
            // connection.
            existingConnection.listeners[OwnerKey(owner)] = OwnerRegistration(
                ownerSseId = ownerSseId,
                listener = listener
            )
            // onClosed doubles as the state callback, so the late subscriber learns the current
            // state at once.
            listener.onClosed(ownerSseId, existingConnection.state)
            // Late subscribers to a run get the buffered events replayed
            if (identity.startsWith("run:")) {
                // The replay runs over a copy while the lock is held, so no new event can be added
                // or trimmed during it.
                existingConnection.recentEvents.toList().forEach { recentEvent ->
                    listener.onEvent(ownerSseId, recentEvent)
                }
            }
            BLog.info(
                "SharedSseConnectionPool",
                "reuse sse connection identity=$identity sseId=${existingConnection.sseId} ownerSseId=$ownerSseId"
            )
            return existingConnection.sseId
        }
    }

    fun detachOwner(owner: Any): Boolean {
        synchronized(lock) {
            return detachOwnerFromAll(owner)
        }
    }

    /**
     * A null sseId detaches the owner everywhere; an unknown id or an owner not registered on that
     * connection returns false.
     */
    fun detachOwnerFromConnection(owner: Any, sseId: String?): Boolean {
        synchronized(lock) {
            if (sseId == null) {
                return detachOwnerFromAll(owner)
            }

            val connection = connectionsById[sseId] ?: return false
            val ownerKey = OwnerKey(owner)
            if (!connection.listeners.containsKey(ownerKey)) {
                return false
            }
            removeListener(connection, ownerKey)
            return true
        }
    }

    /**
     * Unknown or removed ids report 2, the same as a closed connection.
     */
    fun getConnectionState(sseId: String?): Int {
        if (sseId == null) return 2
        return connectionsById[sseId]?.state ?: 2
    }

    /**
     * Sorts object keys and drops quotes, so {"b":1,"a":[2,null]} gives "{a:[2, ], b:1}", and the
     * string "1" and the number 1 give the same text.
     */
    fun canonicalJson(value: Any?): String {
        return when (value) {
            null, JSONObject.NULL -> ""
            is JSONObject -> value.keys()
                .asSequence()
                .toList()
                .sorted()
                .joinToString(prefix = "{", postfix = "}") { key ->
                    "$key:${canonicalJson(value.opt(key))}"
                }
            is JSONArray -> (0 until value.length())
                .map { index -> canonicalJson(value.opt(index)) }
                .joinToString(prefix = "[", postfix = "]")
            else -> value.toString()
        }
    }

    /**
     * A thread subscription with thread_id "t1" gives "thread:t1", and a run subscription with run
     * "r9" gives "run:t1:r9"; any other request falls back to the full request text.
     */
    private fun resolveIdentity(request: SharedSseRequest): String {
        val body = request.body
        val threadId = body?.firstNonBlankValue("thread_id", "threadId").orEmpty()
        val runId = body?.firstNonBlankValue("run_id", "runId").orEmpty()
        return when {
            request.url.contains("/api/biz/v1/agent/subscribe_thread") && threadId.isNotBlank() -> {
                "thread:$threadId"
            }
            request.url.contains("/api/biz/v1/agent/subscribe_run") &&
                threadId.isNotBlank() &&
                runId.isNotBlank() -> {
                "run:$threadId:$runId"
            }
            else -> fallbackIdentity(request)
        }
    }

    /**
     * Headers are sorted by key, so a GET with headers b=2 and a=1 and no body gives
     * "GET|<url>|a=1&b=2|".
     */
    private fun fallbackIdentity(request: SharedSseRequest): String {
        val headers = request.headers.toSortedMap().entries.joinToString("&") { entry ->
            "${entry.key}=${entry.value}"
        }
        return listOf(
            request.method,
            request.url,
            headers,
            canonicalJson(request.body)
        ).joinToString("|")
    }

    private fun createClientListener(connection: ManagedConnection): SSEListener {
        return object : SSEListener {
            override fun onConnecting() {
                synchronized(lock) {
                    setConnectionState(connection, 0)
                }
            }

            override fun onConnected() {
                synchronized(lock) {
                    setConnectionState(connection, 1)
                }
            }

            /**
             * State 2 is sent before removal so listeners hear it; the conditional remove leaves
             * the identity alone if it already points at a newer connection.
             */
            override fun onClosed() {
                synchronized(lock) {
                    setConnectionState(connection, 2)
                    connectionsById.remove(connection.sseId)
                    sseIdsByIdentity.remove(connection.identity, connection.sseId)
                }
            }

            override fun onEvent(event: SSEEvent) {
                dispatchEvent(connection, event)
            }

            override fun onError(error: Throwable) {
                dispatchError(connection, error)
            }
        }
    }

    /**
     * Listeners are called after the lock is released, on a snapshot, so owners added or removed
     * during delivery do not affect this event.
     */
    private fun dispatchEvent(connection: ManagedConnection, event: SSEEvent) {
        val listeners = synchronized(lock) {
            connection.recentEvents += event
            // Only the latest events are kept for replay
            while (connection.recentEvents.size > 16) {
                connection.recentEvents.removeAt(0)
            }
            connection.listeners.values.toList()
        }
        listeners.forEach { registration ->
            registration.listener.onEvent(registration.ownerSseId, event)
        }
    }

    /**
     * Errors are passed on but not buffered, so late subscribers never see them.
     */
    private fun dispatchError(connection: ManagedConnection, error: Throwable) {
        val listeners = synchronized(lock) {
            connection.listeners.values.toList()
        }
        listeners.forEach { registration ->
            registration.listener.onFailure(registration.ownerSseId, error)
        }
    }

    /**
     * The caller holds the lock; copying the values first lets removeConnection change
     * connectionsById during the loop.
     */
    private fun detachOwnerFromAll(owner: Any): Boolean {
        val ownerKey = OwnerKey(owner)
        val targetConnections = connectionsById.values.toList().filter { connection ->
            connection.listeners.containsKey(ownerKey)
        }
        targetConnections.forEach { connection ->
            removeListener(connection, ownerKey)
        }
        return targetConnections.isNotEmpty()
    }

    /**
     * Removing the last owner tears down the whole connection.
     */
    private fun removeListener(connection: ManagedConnection, ownerKey: OwnerKey) {
        connection.listeners.remove(ownerKey)
        if (connection.listeners.isEmpty()) {
            removeConnection(connection)
        }
    }

    private fun removeConnection(connection: ManagedConnection) {
        // Stops here if onClosed or an earlier call already removed the connection, so the
        // remaining steps run at most once for it.
        if (connectionsById.remove(connection.sseId) == null) return
        sseIdsByIdentity.remove(connection.identity, connection.sseId)
        setConnectionState(connection, 2)
        connection.listeners.clear()
        connection.client.disconnect()
    }

    /**
     * Callers hold the lock; every registered owner gets the new state through onClosed with its
     * own ownerSseId.
     */
    private fun setConnectionState(connection: ManagedConnection, state: Int) {
        connection.state = state
        val listeners = connection.listeners.values.toList()
        listeners.forEach { registration ->
            registration.listener.onClosed(registration.ownerSseId, state)
        }
    }

    /**
     * Returns the first named value whose text is neither blank nor "null", so a numeric run_id 42
     * gives "42"; otherwise returns "".
     */
    private fun JSONObject.firstNonBlankValue(vararg names: String): String {
        for (name in names) {
            val value = opt(name)
            if (value == null || value == JSONObject.NULL) continue
            val text = value.toString()
            if (text.isNotBlank() && text != "null") {
                return text
            }
        }
        return ""
    }

    /**
     * Adapts SSEClient to SharedSseClient, adding the pool's listener and closing the client on
     * disconnect.
     */
    private class RealSharedSseClient(
        private val client: SSEClient
    ) : SharedSseClient {
        override fun setListener(listener: SSEListener) {
            client.addListener(listener)
        }

        override fun request(
            url: String,
            requestMethod: String,
            requestHeaders: Map<String, String>?,
            postBody: JSONObject?
        ) {
            client.connectWithHeaders(url, requestMethod, requestHeaders, postBody)
        }

        override fun disconnect() {
            client.close()
        }
    }
}
