/*
 * Decodes a JSON list of inspiration items carried in a story feed's params, turns each item into
 * a StoryFeed, and reloads the horizontal view model with the root feed followed by those items.
 * The root copy and every derived feed have the JSON cleared, so nothing built here can start
 * another preload. The work runs in the view model's coroutine scope, and a decoding failure is
 * logged and treated as an empty list.
 */
package com.bytedance.dreamina.storyimpl.delegate

import androidx.lifecycle.viewModelScope
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.bean.proxy.ChallengeItemProxy
import com.bytedance.dreamina.storyimpl.horizontal.StoryHorizontalIntent
import com.bytedance.dreamina.storyimpl.horizontal.StoryHorizontalViewModel
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.dreamina.storyimpl.util.withChgPrefix
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mimenix.log.BLog
import kotlinx.coroutines.launch

private val logTag = "DramaPublishPreloadedHorizontalFeeds".withChgPrefix()
private val gson = Gson()

/** 去掉根节点透传参数，避免递归预加载。 */
internal fun copyFeedWithDefaultParams(feed: StoryFeed): StoryFeed {
    return feed.copy(
        params = feed.params.copy(preloadedHorizontalFeedJson = null),
    )
}

/** Drama publish direct entry already has root work plus subsequent items, so append them to horizontal feeds. */
internal fun StoryFeed.preloadDramaPublishHorizontalFeeds(
    horizontalViewModel: StoryHorizontalViewModel,
) {
    // Without preloaded JSON there is nothing to append, so no coroutine is launched.
    val json = params.preloadedHorizontalFeedJson ?: return
    horizontalViewModel.viewModelScope.launch {
        // The anonymous TypeToken subclass keeps the generic List<InspirationItem> type, which
        // would otherwise be erased before Gson sees it.
        val type = object : TypeToken<List<InspirationItem>>() {}.type
        val preloadedFeeds =
            kotlin.runCatching { gson.fromJson<List<InspirationItem>>(json, type) }
                .onFailure {
                    BLog.warnf(
                        logTag,
                        "preload horizontal feeds failed, root=$inspirationId",
                        it,
                    )
                }
                .getOrNull()
                .orEmpty()
                .mapNotNull { item ->
                    val inspirationId = item.inspirationID ?: return@mapNotNull null
                    ChallengeItemProxy.cache(item)
                    // Each derived feed reuses the root params but takes its own id as enterFrom.
                    StoryFeed(
                        inspirationId = inspirationId,
                        inspiration = item,
                        params =
                            params.copy(
                                enterFrom = inspirationId,
                                preloadedHorizontalFeedJson = null,
                            ),
                    )
                }
        // The root is placed first so distinctBy keeps it when an item repeats its id; root A with
        // items [A, B, C] gives [A, B, C], where A is the root copy.
        val mergedFeeds =
            (listOf(copyFeedWithDefaultParams(this@preloadDramaPublishHorizontalFeeds)) + preloadedFeeds)
                .distinctBy(StoryFeed::inspirationId)
        // A size of one means only the root survived (empty JSON, failed decode or only
        // duplicates), so no reload is sent.
        if (mergedFeeds.size <= 1) {
            return@launch
        }

        BLog.info(
            logTag,
            "preload horizontal feeds, root=$inspirationId, count=${mergedFeeds.size}",
        )
        horizontalViewModel.sendIntent(StoryHorizontalIntent.Reload(mergedFeeds))
    }
}
