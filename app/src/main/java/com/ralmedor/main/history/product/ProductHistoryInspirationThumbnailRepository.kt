package com.ralmedor.main.history.product

/**
 * Map keys are inspiration IDs and values are thumbnail URLs.
 */
interface ProductHistoryInspirationThumbnailRepository {
    /** @param inspirationIds 需要批量加载缩略图的创感灵感 ID 列表。 */
    suspend fun fetchThumbnails(inspirationIds: List<String>): Result<Map<String, String>>
}
