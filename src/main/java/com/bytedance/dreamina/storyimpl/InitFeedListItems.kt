/*
 * Turns a JSON array of inspiration items into story feeds on a StoryViewModel. It marks the state
 * as loading, then parses on the IO dispatcher. On a parse error or an empty result it records a
 * failure and returns. Otherwise each item is cached and wrapped in a StoryFeed, and the batch is
 * appended. Paging info is then set from the load-more category, before the init event is sent and
 * comment counts are prefetched.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.bean.proxy.ChallengeItemProxy
import com.bytedance.dreamina.storyapi.model.DefaultFeedParams
import com.bytedance.dreamina.storyapi.model.LoadMoreParams
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.dreamina.storyimpl.model.StoryFeedSource
import com.bytedance.dreamina.storyimpl.theatercomment.TheaterCommentCountPrefetcher
import com.bytedance.dreamina.storyimpl.theatercomment.toTheaterFeedInitParams
import com.bytedance.pippit.profileapi.follow.ProfileAuthorRelationRead
import com.google.gson.reflect.TypeToken
import com.mimenix.core.ext.gson
import com.mimenix.log.BLog
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

internal suspend fun StoryViewModel.initFeedListItems(
    relationRead: ProfileAuthorRelationRead,
    feedParams: DefaultFeedParams,
    itemList: JSONArray,
    loadMoreParams: LoadMoreParams? = null
) {
    relationRead.checkViewerUnchanged()
    updateStoryState { InitFeedListLoading }
    // TypeToken's anonymous subclass keeps the generic List<InspirationItem> type, which a plain
    // class reference loses to erasure.
    val feedListType: Type = object : TypeToken<List<InspirationItem>>() {}.type
    // Any throwable from parsing is logged and becomes null, which the empty check below treats
    // like an empty array.
    val items = withContext(Dispatchers.IO) {
        try {
            gson().fromJson<List<InspirationItem>>(
                itemList.toString(),
                feedListType
            )
        } catch (e: Throwable) {
            BLog.e(StoryViewModel.logTag, "[initFeedListItems] jsonError:$e")
            null
        }
    }
    // Repeated after the suspending parse, so the check also covers the time spent waiting on IO.
    relationRead.checkViewerUnchanged()

    if (items.isNullOrEmpty()) {
        BLog.e(
            StoryViewModel.logTag,
            "[initFeedListItems] initFeedListItems failed , itemList isNullOrEmpty"
        )
        updateStoryState { InitFeedListFailure("initFeedListItems failed , itemList isNullOrEmpty") }
        return
    }
    reportTemplateCardReflow(state, items)

    val newFeedList = items.mapIndexed { index, item ->
        ChallengeItemProxy.cache(item)
        StoryFeed(
            id = item.inspirationID.orEmpty(),
            inspirationItem = item,
            feedInitParams = feedParams.toTheaterFeedInitParams(
                detailInspirationId = item.inspirationID,
                storySeriesId = item.challengeGroupID,
                isInitFeed = index == (feedParams.feedItemIndex ?: 0)
            )
        )
    }

    // Appends to the existing feedList rather than replacing it.
    updateStoryState {
        copy(
            status = StoryStatus.SUCCEED,
            feedList = feedList + newFeedList
        )
    }
    updateStoryState {
        // Theater search keeps its current page info; this check reads the view model's state, not
        // the lambda receiver.
        if (state.feedSource is StoryFeedSource.TheaterSearch) {
            this
        } else {
            when (loadMoreParams?.category) {
                "publish" -> {
                    // Publish: offset and cursor start at "0", and both page directions come from
                    // loadMoreParams.
                    copy(
                        inspirationsPageInfo = InspirationsPageInfo(
                            offset = "0",
                            cursor = "0",
                            hasNextPage = loadMoreParams.nextHasMore,
                            hasPreviousPage = loadMoreParams.preHasMore,
                            null,
                            4,
                            10
                        )
                    )
                }

                "favorite" -> {
                    // Favorite: the cursor is the parsed count, e.g. 8 items give "8", and paging
                    // goes forward only.
                    copy(
                        inspirationsPageInfo = InspirationsPageInfo(
                            offset = null,
                            cursor = items.size.toString(),
                            hasNextPage = loadMoreParams.nextHasMore,
                            hasPreviousPage = false,
                            null,
                            4,
                            10
                        )
                    )
                }

                else -> {
                    // Any other category, including a null loadMoreParams, turns off paging in
                    // both directions.
                    copy(
                        inspirationsPageInfo = InspirationsPageInfo(
                            offset = null,
                            cursor = null,
                            hasNextPage = false,
                            hasPreviousPage = false,
                            null,
                            4,
                            10
                        )
                    )
                }
            }
        }
    }

    // 在初始列表首屏加载完成后，根据 initFeed 发送初始化事件
    sendStoryEvent(StoryEvent.InitFeedListEvent(newFeedList, feedParams.feedItemIndex ?: 0))
    // Prefetch covers only the newly built feeds, not those already in the list.
    TheaterCommentCountPrefetcher.prefetch(newFeedList)

}
