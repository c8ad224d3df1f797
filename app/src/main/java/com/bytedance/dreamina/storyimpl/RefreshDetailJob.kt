/*
 * Fetches the detail of one inspiration by id and pushes it into shared state. It reports the
 * first returned item, stores it in ChallengeItemProxy (updating an existing proxy or caching a
 * new one), replaces the matching entry in the view model's feedList, and passes a rebuilt
 * StoryFeed to callback. Empty responses and non-cancellation errors give callback null, while
 * cancellation is rethrown. The id is removed from inspirationRefreshedIds at the end.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationDetailRequest
import com.bytedance.dreamina.bean.proxy.ChallengeItemProxy
import com.bytedance.dreamina.storyimpl.model.FeedInitParams
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.mimenix.log.BLog
import java.util.concurrent.CancellationException

internal suspend fun refreshDetailJob(
    requestId: String,
    callback: ((StoryFeed?) -> Unit)?,
    viewModel: StoryViewModel,
    applyHotTag: Boolean
) {
    try {
        // The request carries a single id, and only the first item of the result is read.
        val request = GetInspirationDetailRequest(
            inspirationIDList = listOf(requestId),
            bizContentType = "inspiration"
        )

        val response = InspirationDataFetchService.getInspirationDetails(request)

        // 回调为空时 let 返回 null，也会进入下面的 run 分支
        response?.let {
            // A missing logID becomes an empty string, which is later stored as the FeedInitParams
            // requestId.
            val logId = it.logID ?: ""
            val inspirationList = it.data?.inspirationList ?: emptyList()

            if (inspirationList.isEmpty()) {
                BLog.warn(
                    StoryViewModel.logTag,
                    "[refreshDetail] 响应数据为空: $requestId"
                )
                // An empty list ends the let block here, so no report, proxy or state change
                // happens for this id.
                return@let callback?.invoke(null)
            }

            // Any further items in the list are ignored.
            val newInspirationItem = inspirationList.first()

            viewModel.currentState().reportTemplateCardReflow(
                items = listOf(newInspirationItem)
            )
            // With applyHotTag, only the feed copy gets hotTagPosition 1; the reported item and
            // the proxy keep the server's value.
            val inspirationItem = if (applyHotTag) newInspirationItem.copy(
                hotTagPosition = 1
            ) else newInspirationItem

            // The proxy lookup is keyed by requestId, and the cache call below takes the item
            // itself.
            val challengeItem = ChallengeItemProxy.getProxy(requestId)
            if (challengeItem != null) {
                // 代理已存在，更新数据
                challengeItem.update { newInspirationItem }
                BLog.info(
                    StoryViewModel.logTag,
                    "[refreshDetail] 更新代理数据，触发状态通知: $requestId"
                )
            } else {
                // 代理不存在时才缓存新数据
                ChallengeItemProxy.cache(newInspirationItem)
                BLog.info(
                    StoryViewModel.logTag,
                    "[refreshDetail] 缓存新数据: $requestId"
                )
            }

            // 查找对应的StoryFeed，如果找到则静默更新本地状态
            val currentFeedList = viewModel.currentState().feedList
            // indexOfFirst returns -1 when no feed has this id, which selects the warning branch
            // below.
            val existingStoryFeedIndex =
                currentFeedList.indexOfFirst { feed -> feed.inspirationId == requestId }
            val feedInitParams = FeedInitParams(requestId = logId)
            val feed = StoryFeed(
                inspirationId = requestId,
                inspiration = inspirationItem,
                params = feedInitParams
            )

            // The map runs over the snapshot read above, replaces every entry with this id, and
            // keeps all other feeds and their order unchanged.
            if (existingStoryFeedIndex >= 0) {
                // 本地列表存在，执行静默刷新
                viewModel.updateStoryState {
                    copy(
                        feedList = currentFeedList.map { storyFeed ->
                            if (storyFeed.inspirationId == requestId) {
                                StoryFeed(
                                    inspirationId = requestId,
                                    inspiration = inspirationItem,
                                    params = FeedInitParams(requestId = logId)
                                )
                            } else {
                                storyFeed
                            }
                        }
                    )
                }

                BLog.info(
                    StoryViewModel.logTag,
                    "[refreshDetail] 静默刷新成功: $requestId, 新状态: ${inspirationItem.status}"
                )
            } else {
                BLog.warn(
                    StoryViewModel.logTag,
                    "[refreshDetail] 本地列表未找到对应的StoryFeed: $requestId"
                )
            }

            // The callback gets the rebuilt feed even when no local entry matched.
            callback?.invoke(feed)
        } ?: run {
            BLog.error(
                StoryViewModel.logTag,
                "[refreshDetail] 响应为空: $requestId"
            )
            callback?.invoke(null)
        }
    } catch (e: Exception) {
        // Rethrowing lets coroutine cancellation propagate instead of being logged as a refresh
        // failure and reported to the callback.
        if (e is CancellationException) {
            // 取消异常继续向上抛出
            throw e
        }
        BLog.error(StoryViewModel.logTag, "[refreshDetail] 刷新异常: $requestId, error: $e")
        if (callback != null) callback.invoke(null)
    } finally {
        // 清理正在请求的记录
        BLog.debug(
            StoryViewModel.logTag,
            "[refreshDetail] 清理请求记录，允许重试: $requestId"
        )
        // This runs on every exit path, including cancellation and errors, so the id does not stay
        // in inspirationRefreshedIds.
        viewModel.inspirationRefreshedIds.remove(requestId)
    }
}
