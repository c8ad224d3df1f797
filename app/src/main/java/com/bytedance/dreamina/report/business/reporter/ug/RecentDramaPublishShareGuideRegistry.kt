/*
 * Keeps a small in-memory registry of share-guide payloads, keyed by trimmed inspiration id, with
 * each entry expiring two minutes after it is saved and at most 32 entries kept. A caller first
 * saves a payload, then consumes it with the matching publish operation id, which marks it
 * landing-ready. Only landing-ready entries come back from getValidPayload. Every read and write
 * first drops expired entries under the object's monitor. Registered listeners are notified
 * outside the lock after each save or consume.
 */
package com.bytedance.dreamina.report.business.reporter.ug

object RecentDramaPublishShareGuideRegistry {

    // region fields（存储）

    private const val capacity = 32
    /**
     * Insertion-ordered map, so its first key is the oldest inserted. Re-saving an existing id
     * replaces the value but keeps the key's original position.
     */
    private val payloads = linkedMapOf<String, RecentDramaPublishShareGuidePayload>()
    private val listeners = linkedSetOf<(RecentDramaPublishShareGuidePayload) -> Unit>()

    // endregion

    // region public（API）

    fun savePayload(
        inspirationId: String,
        publishOperationId: String,
        coverUrl: String?,
        pageFrom: String?,
        generateItemId: String?,
    ): RecentDramaPublishShareGuidePayload? {
        val normalizedInspirationId = inspirationId.trim()
        // Blank ids are rejected before any state changes, and listeners are not called.
        if (normalizedInspirationId.isEmpty()) return null
        val normalizedOperationId = publishOperationId.trim()
        if (normalizedOperationId.isEmpty()) return null

        // Listeners are snapshotted under the lock and invoked after it is released
        val (payload, currentListeners) = synchronized(this) {
            val now = System.currentTimeMillis()
            evictExpired(now)
            // The expiry is 2 * 60 * 1000 = 120000 ms after now.
            val created = RecentDramaPublishShareGuidePayload(
                inspirationId = normalizedInspirationId,
                publishOperationId = normalizedOperationId,
                coverUrl = coverUrl?.takeIf { it.isNotBlank() },
                pageFrom = pageFrom?.takeIf { it.isNotBlank() },
                generateItemId = generateItemId?.takeIf { it.isNotBlank() },
                expiresAtMillis = now + (2 * 60 * 1000L),
            )
            payloads[normalizedInspirationId] = created
            // When a 33rd distinct id arrives, the earliest inserted key is dropped, which may be
            // one that was saved again more recently.
            while (payloads.size > capacity) {
                payloads.remove(payloads.keys.first())
            }
            created to listeners.toList()
        }
        notifyListeners(currentListeners, payload)
        return payload
    }

    fun consumePayload(
        inspirationId: String,
        publishOperationId: String,
    ): RecentDramaPublishShareGuidePayload? {
        val normalizedInspirationId = inspirationId.trim()
        val normalizedOperationId = publishOperationId.trim()
        val (readyPayload, currentListeners) = synchronized(this) {
            evictExpired(System.currentTimeMillis())
            // synchronized is inline, so these returns leave consumePayload itself. The lock is
            // released and no listener fires.
            val current = payloads[normalizedInspirationId] ?: return null
            // A stale or different operation id leaves the stored entry untouched.
            if (current.publishOperationId != normalizedOperationId) return null
            // Consuming again re-marks the entry and notifies listeners again each time.
            val updated = current.copy(landingReady = true)
            payloads[normalizedInspirationId] = updated
            updated to listeners.toList()
        }
        notifyListeners(currentListeners, readyPayload)
        return readyPayload
    }

    @Synchronized
    fun findPayload(inspirationId: String): RecentDramaPublishShareGuidePayload? {
        evictExpired(System.currentTimeMillis())
        // Returns the entry whether or not it is landing-ready.
        return payloads[inspirationId.trim()]
    }

    @Synchronized
    fun getValidPayload(inspirationId: String): RecentDramaPublishShareGuidePayload? {
        // Re-entering the same monitor via findPayload is allowed, because JVM locks are
        // reentrant.
        val payload = findPayload(inspirationId) ?: return null
        return payload.takeIf { it.landingReady }
    }

    @Synchronized
    fun removePayload(inspirationId: String, publishOperationId: String) {
        evictExpired(System.currentTimeMillis())
        val normalizedInspirationId = inspirationId.trim()
        val payload = payloads[normalizedInspirationId] ?: return
        // Removal requires both ids to match after trimming.
        if (payload.publishOperationId != publishOperationId.trim()) return
        payloads.remove(payload.inspirationId)
    }

    @Synchronized
    fun addListener(listener: (RecentDramaPublishShareGuidePayload) -> Unit) {
        // The linked set ignores adding the same listener reference twice and keeps notification
        // order.
        listeners += listener
    }

    // endregion

    // region private（过期）

    private fun evictExpired(nowMillis: Long) {
        // The boundary is inclusive: an entry expiring exactly at now is removed.
        payloads.entries.removeAll { (_, payload) -> payload.expiresAtMillis <= nowMillis }
    }

    // endregion

    // region private（通知）

    private fun notifyListeners(
        listeners: List<(RecentDramaPublishShareGuidePayload) -> Unit>,
        payload: RecentDramaPublishShareGuidePayload,
    ) {
        // runCatching swallows each listener's exception, so later listeners and the caller still
        // proceed.
        listeners.forEach { listener ->
            runCatching { listener(payload) }
        }
    }

    // endregion
}
