/*
 * Applies each emitted inspirations list to the detail activity and then registers a video player
 * for any pending currentInspirationId. While the page is scrolling, the refresh is deferred
 * through the activity's pendingDataUpdate flag, but only if every item now shown is still in the
 * new list. A deferred refresh is left for the activity to apply once scrolling stops.
 */
package com.bytedance.ralmedor.inspiration

import com.bytedance.ralmedor.inspiration.entity.InspirationsData
import com.bytedance.ralmedor.inspiration.video.InspirationVideoPlayerHolder
import com.mimenix.core.ext.isNotEmpty
import kotlinx.coroutines.flow.FlowCollector

/**
 * 灵感详情页数据收集器
 * 处理灵感数据变化并更新UI
 */
class InspirationDataCollector(
    private val activity: InspirationDetailActivity
) : FlowCollector<InspirationsData?> {
    // 收集数据变化并处理
    override suspend fun emit(data: InspirationsData?) {
        handleData(data)
    }

    /**
     * 处理灵感数据变化
     * @param inspirationsData 灵感数据对象
     */
    private suspend fun handleData(inspirationsData: InspirationsData?) {
        // A null emission returns at once and leaves pendingDataUpdate and currentInspirationId
        // unchanged.
        val inspirationsEntity = inspirationsData ?: return
        if (activity.pageScrolling) {
            // 滑动中，缓存新的数据，滑动状态回空闲时刷新
            // 在滑动过程中判断原有条目是否都还在新数据中，如果是，就缓存等待滑动状态变为空闲时刷新，否则直接刷新
            val needUpdate = activity.mAdapter.items.any { oldData ->
                inspirationsEntity.items.none { it.inspirationId == oldData.inspirationId }
            }
            // Example: with [A, B] shown and [A, B, C] emitted, nothing is removed, so the refresh
            // waits; with [A, C] emitted, B is gone, so the adapter is updated at once even
            // mid-scroll.
            if (!needUpdate) {
                activity.pendingDataUpdate = true
            } else {
                activity.updateData(inspirationsEntity)
                // 新的数据已更新，不需要在空闲时刷新
                activity.pendingDataUpdate = false
            }
        } else {
            activity.updateData(inspirationsEntity)
            activity.pendingDataUpdate = false
        }

        // 检查并设置全屏视图
        if (activity.currentInspirationId.isNotEmpty() &&
            activity.mAdapter.containsItem(activity.currentInspirationId.hashCode().toLong())
        ) {
            // The URL comes from the view model's current value, not from the emitted data, and
            // the adapter is checked using the id's hashCode as the item id.
            val videoUrl = activity.viewModel.inspirationsData.value?.items
                ?.find { it.inspirationId == activity.currentInspirationId }
                ?.videoItem?.videoUrl
            
            // 如果视频URL不为空，将播放器注册到缓存中
            videoUrl?.let {
                val player = activity.videoPlayerProvider.acquire(activity.currentInspirationId, it)
                InspirationVideoPlayerHolder.putPlayer(it, player)
            }

            // Clearing the id means the player is acquired and registered only once for that id.
            activity.currentInspirationId = ""
        }
    }
}
