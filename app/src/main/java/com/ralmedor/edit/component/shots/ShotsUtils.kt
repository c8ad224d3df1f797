/*
 * Builds two starter shots and fetches template effects for a resource, caching results for the
 * whole process by the list of requested effect ids. fetchEffect checks the cache on the caller's
 * thread and moves to the IO dispatcher only on a miss.
 */
package com.ralmedor.edit.component.shots

import android.util.LruCache
import com.mimenix.effectplatform.CompatEffectManager
import com.mimenix.effectplatform.FetchEffectProtocol
import com.mimenix.effectplatform.TemplateEffect
import com.mimenix.effectplatform.fetchEffectByResourceId
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ShotsUtils {

    /**
     * Holds at most 50 entries; LruCache counts each list as one entry and drops the least
     * recently used.
     */
    private val cache = LruCache<String, List<TemplateEffect>>(50)

    fun getDefaultShots(): List<Shot> = listOf(
        Shot(
            0, "0", "分镜1", 0L, 0L, listOf(ShotDetailItem.Materials(listOf(
                Material(
                    "material_1",
                    0L,
                    0L,
                    "",
                    "mat_001",
                    0,
                )
            )))
        ), Shot(
            1, "1", "分镜2", 0L, 0L, emptyList()
        )
    )

    suspend fun fetchEffect(
        resourceId: String, list: List<FetchEffectProtocol>, isVideo: Boolean = false,
    ): List<TemplateEffect>? {
        // Cache key: the requested effect ids joined by commas
        val cacheKey = list.joinToString(",") { it.effectId }
        val cacheList = cache.get(cacheKey)
        // An empty cached list counts as a miss, so it is fetched again.
        if (!cacheList.isNullOrEmpty()) {
            BLog.debug(
                "ShotsUtils",
                "fetchEffect: hit cached: $cacheKey, ${cacheList.map { it.resolveIconUrl() }}"
            )
            return cacheList
        } else {
            return withContext(Dispatchers.IO) {
                val list = fetchEffectByResourceId(
                    CompatEffectManager, resourceId, list, true, isVideo
                )
                // A null result is not stored, so the next call tries again.
                list?.let {
                    cache.put(cacheKey, it)
                }
                list
            }
        }
    }


}
