/*
 * Holds share-guide payloads keyed by trimmed inspirationId in an insertion-ordered map, with
 * every public method synchronized on the instance. Each call first drops expired entries. put
 * stamps a fresh expiry of clock() + ttlMillis, moves the key to the newest position and trims the
 * oldest keys beyond maxSize.
 */
package com.ralmedor.host.lynx.method

/**
 * 按 inspirationId 暂存待处理的发布分享引导数据；超出数量上限时淘汰最早写入的条目，过期条目在每次访问时清理。
 */
internal class PendingDramaPublishFrontierStore(
    private val maxSize: Int = 32,
    private val ttlMillis: Long = 120_000L,
    private val clock: () -> Long = System::currentTimeMillis,
) {
    private data class Entry(
        val payload: InspirationPublishShareGuidePayload,
        val expiresAtMillis: Long,
    )

    private val entries = LinkedHashMap<String, Entry>()

    private fun evictExpired(nowMillis: Long) {
        entries.entries.removeAll { (_, entry) -> entry.expiresAtMillis <= nowMillis }
    }

    @Synchronized
    fun put(payload: InspirationPublishShareGuidePayload) {
        // Blank or whitespace-only ids are silently ignored, and the stored copy carries the
        // trimmed id.
        val inspirationId = payload.inspirationId.trim().takeIf(String::isNotEmpty) ?: return
        evictExpired(clock())
        // LinkedHashMap keeps a key's original position when its value is overwritten, so removing
        // it first moves a re-put id to the end.
        entries.remove(inspirationId)
        entries[inspirationId] = Entry(
            payload = payload.copy(inspirationId = inspirationId),
            expiresAtMillis = clock() + ttlMillis,
        )
        // For example, with maxSize 32 and 32 live entries, putting a new id drops
        // entries.keys.first(), the least recently put one.
        while (entries.size > maxSize) {
            entries.remove(entries.keys.first())
        }
    }

    @Synchronized
    fun remove(inspirationId: String) {
        evictExpired(clock())
        entries.remove(inspirationId.trim())
    }

    @Synchronized
    fun get(inspirationId: String): InspirationPublishShareGuidePayload? {
        evictExpired(clock())
        return entries[inspirationId.trim()]?.payload
    }

    @Synchronized
    fun take(inspirationId: String): InspirationPublishShareGuidePayload? {
        evictExpired(clock())
        return entries.remove(inspirationId.trim())?.payload
    }

    private companion object
}
