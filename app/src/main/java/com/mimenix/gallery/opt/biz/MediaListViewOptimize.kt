/*
 * Tunes a media RecyclerView from GalleryFastConfig: stable ids, fixed size, the recycled-pool
 * limit for view type 0, the item-view cache size and a scaled maximum fling velocity. It also
 * works out a prefetch height as a multiple of the list's own height.
 */
package com.mimenix.gallery.opt.biz

import androidx.recyclerview.widget.RecyclerView
import com.lm.components.utils.reflection.Reflect
import com.mimenix.gallery.opt.config.GalleryFastConfig
import com.mimenix.gallery.utils.GalleryLog

object MediaListViewOptimize {

    /**
     * 根据配置优化列表
     */
    fun optimizeView(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        if (GalleryFastConfig.getInstance().setupStableId) {
            adapter.setHasStableIds(true)
        }
        if (GalleryFastConfig.getInstance().hasFixedSize) {
            recyclerView.setHasFixedSize(true)
        }
        val maxRecycledViews = GalleryFastConfig.getInstance().maxRecycledViews
        val holderType = 0
        if (maxRecycledViews > 0) {
            recyclerView.recycledViewPool.setMaxRecycledViews(holderType, maxRecycledViews)
        }
        val configSize = GalleryFastConfig.getInstance().itemViewCacheSize
        if (configSize > 0) {
            recyclerView.setItemViewCacheSize(configSize)
        }
        val velocityRate = GalleryFastConfig.getInstance().maxFlingVelocityRate
        if (velocityRate > 0f) {
            runCatching {
                val maxFlingVelocity = recyclerView.maxFlingVelocity
                // The fling limit is scaled through reflection, e.g. 8000 × 0.5 gives 4000. If
                // this throws, the error is logged and the old value is kept.
                Reflect.on(recyclerView).set("mMaxFlingVelocity", (maxFlingVelocity * velocityRate).toInt())
            }.onFailure { GalleryLog.logError("MediaListViewOptimize", "mMaxFlingVelocity", it) }
        }
        GalleryLog.logInfo("MediaListViewOptimize", "mMaxFlingVelocity: ${recyclerView.maxFlingVelocity}")
    }

    /**
     * 获取预加载的高度
     */
    fun getPrefetchHeight(recyclerView: RecyclerView?): Int {
        if (recyclerView == null) return -1
        val prefetchHeight = recyclerView.height
        if (prefetchHeight <= 0) return -1
        val rate = GalleryFastConfig.getInstance().preLayoutHeightRate
        if (rate <= 0f) return -1
        // Returns height × rate, e.g. 2000 × 1.5 = 3000. It returns -1 when there is no view, the
        // height is not yet positive, or the rate is not positive.
        return (recyclerView.height * rate).toInt()
    }
}
