/*
 * Turns a business model's video data into a VideoModel and caches results per video id, together
 * with the time each was stored. parseFromBusinessModel chooses between three sources: the cached
 * model, the VideoModel carried on the business model, or a fresh parse of the definition JSON. It
 * decides from the definition string, the looping flag, the forceUpdate argument and the cache
 * entry's age. parseVideoModel builds the result and writes each successful one back to the cache
 * with a new timestamp.
 */
package com.ss.android.metaplayer.player.v2

import android.text.TextUtils
import android.util.LruCache
import com.bytedance.metaapi.controller.data.IBusinessModel
import com.ss.android.metaplayer.settings.MetaLibraSettingsManager
import com.ss.ttvideoengine.model.VideoModel
import com.ss.ttvideoengine.model.VideoRef
import kotlin.Pair
import org.json.JSONException
import org.json.JSONObject

object MetaVideoCacheManager {

    /**
     * Each value pairs the model with its store time in milliseconds. LruCache counts one per
     * entry here, so putting a 101st id evicts the least recently used one.
     */
    private val videoModelCacheMap = LruCache<String, Pair<VideoModel, Long>>(100)


    /**
     * 从业务模型中解析VideoModel，并尽量复用缓存结果
     */
    fun parseFromBusinessModel(businessModel: IBusinessModel?): VideoModel? {
        return parseFromBusinessModel(businessModel, false)
    }

    fun parseFromBusinessModel(businessModel: IBusinessModel?, forceUpdate: Boolean): VideoModel? {
        val videoId = businessModel?.videoBusinessModel?.videoId
        if (videoId.isNullOrEmpty()) {
            return null
        }

        // 开关打开时，如果缓存key是ad_little_video，并且硬解，那么就不需要videoModel
        if (MetaLibraSettingsManager.getInstance().getFixAdForceRunUrlModel()
            && businessModel?.videoBusinessModel?.enableHardDecode == true
            && businessModel.videoBusinessModel?.cacheKey == "ad_little_video") {
            return null
        }

        val videoModelRef: VideoModel? = businessModel?.videoBusinessModel?.urlModel as? VideoModel
        val videoModelStr: String? = businessModel?.videoBusinessModel?.definition
        val forceToByVideoModel: Boolean = businessModel?.videoBusinessModel?.looping ?: false

        // With no definition string nothing can be parsed. The business model's VideoModel is used
        // and re-cached only when looping is true; otherwise any cached entry is returned whatever
        // its age.
        if (videoModelStr.isNullOrEmpty()) {
            // 有videoModelRef, 但是看请求需求
            if (videoModelRef != null && forceToByVideoModel) {
                return parseVideoModel(videoId, "", videoModelRef)
            } else {
                // 从cache中获取
                val videoModelCache: Pair<VideoModel, Long>? = videoModelCacheMap.get(videoId)
                if (videoModelCache == null) {
                    return null
                } else {
                    return videoModelCache.first
                }
            }
        } else {
            if (!forceUpdate) {
                // forceUpdate为false，从cache中获取
                val videoModelCache: Pair<VideoModel, Long>?  = videoModelCacheMap.get(videoId)
                // The freshness limit below is 2700000 ms, which is 45 minutes. A model stored at
                // T is returned from cache at T+30 min, while a read at T+50 min reparses it and
                // refreshes the timestamp.
                if (videoModelCache == null) {
                    // 没缓存，重新解析
                    return parseVideoModel(videoId, videoModelStr, videoModelRef)
                } else {
                    // 存在缓存，查看缓存的时效性
                    if (System.currentTimeMillis() - videoModelCache.second <= 2700000) {
                        // 未过期，返回videoModlCache
                        return videoModelCache.first
                    } else {
                        // 过期，重新解析
                        return parseVideoModel(videoId, videoModelStr, videoModelRef)
                    }
                }
            } else {
                // forceUpdate为true，重新解析
                return parseVideoModel(videoId, videoModelStr, videoModelRef)
            }
        }
    }

    private fun parseVideoModel(videoId: String, videoModelStr: String?, videoModelRef: VideoModel? = null): VideoModel? {
        // A VideoModel already on the business model takes priority, and the definition string is
        // then ignored.
        if (videoModelRef == null) {
            val videoRef = VideoRef()
            try {
                videoRef.extractFields(JSONObject(videoModelStr))
            } catch (e: JSONException) {
                // Malformed JSON yields null and leaves any existing cache entry as it was.
                return null
            }
            val videoModel = VideoModel()
            videoModel.videoRef = videoRef
            videoModelCacheMap.put(videoId, Pair(videoModel, System.currentTimeMillis()))
            return videoModel
        } else {
            videoModelCacheMap.put(videoId, Pair(videoModelRef, System.currentTimeMillis()))
            return videoModelRef
        }
    }

}
