/*
 * Fetches drama comment counts in the background and writes them into TheaterCommentCountStore.
 * prefetch passes a feed list to prefetchInternal, which keeps visible nest-drama ids, claims new
 * ones in pendingIds and requests them in batches. refreshCount fetches one id on demand. Both
 * paths share pendingIds, so once an id is fetched, later prefetches skip it.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.dreamina.storyimpl.StoryBlockVisibility
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.dreamina.storyimpl.theatercomment.data.TheaterCommentCountStore
import com.bytedance.dreamina.storyimpl.theatercomment.data.TheaterCommentServiceProvider
import com.bytedance.dreamina.storyimpl.util.isNestDrama
import com.bytedance.dreamina.storyimpl.util.withChgPrefix
import com.mimenix.log.BLog
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 短剧评论数预拉取器。

 接收 Feed 流数据（可能含多条短剧），过滤出短剧类型后批量拉取评论数并写入
 [TheaterCommentCountStore]。
 */
object TheaterCommentCountPrefetcher {

    @JvmField
    val TAG: String

    // 登记 inspirationId，避免重复请求。请求失败时会移除，允许后续重试。
    @JvmField
    val pendingIds: MutableSet<String>

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope.
     */
    private val scope: CoroutineScope

    fun prefetch(feeds: List<StoryFeed>) {
        // Empty input starts no coroutine. Otherwise prefetch returns at once.
        if (feeds.isEmpty()) return
        scope.launch {
            prefetchInternal(feeds = feeds)
        }
    }

    /**
     * 单条刷新某部短剧的评论数并写入 [TheaterCommentCountStore]。
     */
    fun refreshCount(inspirationId: String?) {
        // Null, empty or blank ids all become "" and return early.
        val id = inspirationId?.trim().orEmpty()
        if (id.isEmpty()) return
        scope.launch {
            runCatching {
                // This path ignores pendingIds and always sends a request. It adds the id only
                // when the response contains it.
                TheaterCommentServiceProvider.service
                    .fetchLikeCounts(inspirationIds = listOf(id))
            }.onSuccess { counts ->
                counts[id]?.let { count ->
                    pendingIds.add(id)
                    TheaterCommentCountStore.setCount(id, count)
                }
            }.onFailure { t ->
                BLog.warn(TAG, "[refreshCount] failed, inspirationId:$id", t)
            }
        }
    }

    suspend fun prefetchInternal(feeds: List<StoryFeed>) {
        // The final filter calls pendingIds.add. That call returns false for already-claimed ids,
        // so it claims new ids and skips claimed ones in one step.
        val ids = feeds.asSequence()
            .filter { !StoryBlockVisibility.isBlockedItem(it.inspiration) }
            .mapNotNull { it.inspiration }
            .filter { it.isNestDrama() }
            .mapNotNull { it.inspirationID?.trim()?.takeIf { id -> id.isNotEmpty() } }
            .distinct()
            .filter { pendingIds.add(it) }
            .toList()
        if (ids.isEmpty()) return
        // Batches run one after another. For example, 120 ids make requests of 50, 50 and 20.
        ids.chunked(size = 50).forEach { batch ->
            runCatching {
                TheaterCommentServiceProvider.service
                    .fetchLikeCounts(inspirationIds = batch)
            }.onSuccess { counts ->
                counts.forEach { (inspirationId, count) ->
                    TheaterCommentCountStore.setCount(inspirationId, count)
                }
            }.onFailure { t ->
                pendingIds.removeAll(batch.toSet())
                // The failed batch was removed from pendingIds above, so a later prefetch can
                // retry it.
                BLog.warn(TAG, "[prefetch] failed, size:${batch.size}", t)
            }
        }
    }

    init {
        TAG = "TheaterCommentCountPrefetcher".withChgPrefix()
        // Coroutines on Default threads share this set.
        pendingIds = Collections.synchronizedSet(mutableSetOf<String>())
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }
}
