/*
 * Template memory LRU pool whose capacity falls back to 10 when the configured value is not
 * positive.
 */
package com.bytedance.ies.bullet.preloadv2.cache

import com.bytedance.ies.bullet.preloadv2.PreloadV2

internal object TemplateMemCache : PreloadCache(PreloadV2.templateCacheCapacity()) {

    override fun generateLruCache(capacity: Int): PreloadLruCache =
        PreloadLruCache("模版缓存池", if (capacity > 0) capacity else 10)
}
