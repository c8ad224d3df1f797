/*
 * Sub-resource memory LRU pool that weighs each entry by its item's size; a non-positive
 * configured capacity falls back to 10 * 1024 * 1024.
 */
package com.bytedance.ies.bullet.preloadv2.cache

import com.bytedance.ies.bullet.preloadv2.PreloadV2

internal object SubResourceMemCache : PreloadCache(PreloadV2.subResourceCacheCapacity()) {

    override fun generateLruCache(capacity: Int): PreloadLruCache =
        object : PreloadLruCache("子资源缓存池", if (capacity > 0) capacity else 10 * 1024 * 1024) {
            override fun sizeOf(key: String, value: PreloadItem): Int {
                return value.size
            }
        }
}
