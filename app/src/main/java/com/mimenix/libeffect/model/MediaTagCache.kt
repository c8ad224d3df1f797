/*
 * Holds an optional in-memory LRU cache that is tied to the AI recommendation model's md5.
 * initCache creates the workspace directory and builds the cache only when an md5 exists.
 * reloadCache rebuilds the cache for a new md5.
 */
package com.mimenix.libeffect.model

import com.bytedance.frameworks.baselib.network.http.util.LRUCache
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.infrastructure.util.FileUtil

private typealias MediaTagCacheHandler = LRUCache<String, String>

object MediaTagCache {

    val instance: MediaTagCache
        get() = this
    private lateinit var cacheDir: String

    private var cache: MediaTagCacheHandler? = null

    fun initCache() {
        cacheDir = "${DirectoryUtil.getWorkSpace()}/media_tag_cache/"
        FileUtil.createDir(cacheDir)

        val md5 = EffectAiModelDownloader.getAiRecommendModelMd52()
        if (md5.isNotEmpty()) {
            cache = createCache(md5)
        }
    }

    fun reloadCache(modelMd5: String) {
        cache = createCache(modelMd5)
    }

    private fun createCache(modelMd5: String): MediaTagCacheHandler? {
        if (modelMd5.isEmpty()) return null
        // The capacity passed is 30 * 1024 * 1024 = 31,457,280; the md5 only decides whether a
        // cache is created and is not stored.
        return MediaTagCacheHandler(30 * 1024 * 1024)
    }
}
