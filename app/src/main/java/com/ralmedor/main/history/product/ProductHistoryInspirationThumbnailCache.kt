package com.ralmedor.main.history.product

import java.util.concurrent.ConcurrentHashMap

object ProductHistoryInspirationThumbnailCache {
    /**
     * Concurrent map, so reads and writes may come from different threads.
     */
    private val thumbnailUrls = ConcurrentHashMap<String, String>()

    /** @param inspirationId 创感灵感 ID，作为缓存 key。 */
    fun getThumbnailUrl(inspirationId: String): String? = thumbnailUrls[inspirationId]

    /** @param inspirationIds 需要批量读取的 creative inspiration ID 列表。 */
    fun getThumbnailUrls(inspirationIds: List<String>): Map<String, String> {
        // IDs without a cached URL are left out, so the result can be smaller than the input.
        return inspirationIds.mapNotNull { inspirationId ->
            thumbnailUrls[inspirationId]?.let { thumbnailUrl ->
                inspirationId to thumbnailUrl
            }
        }.toMap()
    }

    /** @param values 灵感 ID 到缩略图 URL 的映射，空白值会被忽略。 */
    fun putAll(values: Map<String, String>) {
        values.forEach { (inspirationId, thumbnailUrl) ->
            put(
                inspirationId = inspirationId,
                thumbnailUrl = thumbnailUrl,
            )
        }
    }

    /** @param inspirationId 创感灵感 ID。 @param thumbnailUrl 灵感缩略图 URL。 */
    fun put(inspirationId: String, thumbnailUrl: String) {
        // Blank IDs or URLs are dropped, so a cached value is never blank.
        if (inspirationId.isBlank() || thumbnailUrl.isBlank()) return
        thumbnailUrls[inspirationId] = thumbnailUrl
    }
}
