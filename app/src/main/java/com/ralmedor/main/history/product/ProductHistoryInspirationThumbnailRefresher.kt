/*
 * Fills in missing inspiration thumbnails for history items. loadThumbnails gathers the IDs of
 * sources with a blank thumbnail URL that were not requested before and fetches them in one batch
 * on the given scope. applyThumbnails then patches the list returned by currentItems and passes it
 * to updateItems. refreshedIds is shared across loads, so clearRefreshedIds must run before an ID
 * can be requested again.
 */
package com.ralmedor.main.history.product

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/* 刷新商品案例历史中灵感缩略图的合并加载器。 */
class ProductHistoryInspirationThumbnailRefresher(
    private val repository: ProductHistoryInspirationThumbnailRepository,
    private val scope: CoroutineScope,
    private val currentItems: () -> List<ProductHistoryItemUiModel>,
    private val updateItems: (List<ProductHistoryItemUiModel>) -> Unit,
) {

    private val refreshedIds = mutableSetOf<String>()

    /** 清空已刷新记录，以便后续重新加载时可以重试仍然缺失缩略图的灵感。 */
    fun clearRefreshedIds() {
        refreshedIds.clear()
    }

    /** @param items 待补充缩略图的历史商品案例 UI 列表。 */
    fun loadThumbnails(items: List<ProductHistoryItemUiModel>) {
        val inspirationIds = items
            .mapNotNull { item -> item.inspirationSource }
            .filter { source -> source.thumbnailUrl.isNullOrBlank() }
            .map { source -> source.inspirationId }
            .filter { inspirationId -> refreshedIds.add(inspirationId) }
            .toList()
        if (inspirationIds.isEmpty()) return

        scope.launch {
            // A failed Result is dropped without retry, and its IDs stay in refreshedIds.
            repository.fetchThumbnails(inspirationIds)
                .getOrNull()
                ?.let { thumbnails -> applyThumbnails(thumbnails) }
        }
    }

    /** 将 ID 到缩略图 URL 的映射应用到当前 UI 列表。 */
    fun applyThumbnails(thumbnails: Map<String, String>) {
        if (thumbnails.isEmpty()) return
        var changed = false
        // Patches the list as it is when the fetch finishes, not the list passed to
        // loadThumbnails.
        val updatedItems = currentItems().map { item ->
            val source = item.inspirationSource
            // An existing URL is never overwritten.
            if (source == null || !source.thumbnailUrl.isNullOrBlank()) return@map item
            val thumbnailUrl = thumbnails[source.inspirationId]?.takeIf { url -> url.isNotBlank() }
                ?: return@map item
            changed = true
            item.copy(inspirationSource = source.copy(thumbnailUrl = thumbnailUrl))
        }
        // updateItems runs only if at least one item got a URL.
        if (changed) {
            updateItems(updatedItems)
        }
    }
}
