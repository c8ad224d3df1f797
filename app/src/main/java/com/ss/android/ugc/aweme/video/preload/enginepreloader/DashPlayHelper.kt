/*
 * Keeps a small in-memory cache of VideoModel objects keyed by video id, builds VideoModel objects
 * from JSON strings, and asks TTVideoEngine how many bytes of a model are already cached. Models
 * parsed with getVideoModelFromJsonString can be stored with putVideoModel and later fetched with
 * getVideoModelByVideoId. The cache is the only shared state, and it is capped at
 * MAX_DASH_MAP_SIZE entries.
 */
package com.ss.android.ugc.aweme.video.preload.enginepreloader

import android.text.TextUtils
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.model.VideoModel
import com.ss.ttvideoengine.model.VideoRef
import org.json.JSONObject

object DashPlayHelper {
    private const val MAX_DASH_MAP_SIZE = 50
    private const val ENABLE_VIDEO_DASH_RECONSTRUCT = "enable_video_dash_reconstruct"
    val DEFAULT_RESOLUTION = Resolution.H_High

    /**
     * The map keeps insertion order, not access order, so reads do not refresh an entry. After the
     * 51st distinct put, the entry inserted first is evicted. Re-putting an existing key keeps its
     * original position.
     */
    private val VIDEO_MODELS = object : LinkedHashMap<String, VideoModel>() {
        override fun removeEldestEntry(it: MutableMap.MutableEntry<String, VideoModel>?): Boolean {
            return size > MAX_DASH_MAP_SIZE
        }
    }

    fun getVideoModelByVideoId(videoId: String): VideoModel? {
        return VIDEO_MODELS[videoId]
    }

    /**
     * Returns null for a null or empty string, or when the JSON itself fails to parse. When
     * enable_video_dash_reconstruct is 1, the whole root object goes to initWithJson. Otherwise
     * only a VideoRef is filled, and an exception there leaves the result null.
     */
    fun getVideoModelFromJsonString(jsonStr: String?): VideoModel? {
        var videoModel: VideoModel? = null

        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                val rootJson = JSONObject(jsonStr!!)
                if (rootJson.optInt(ENABLE_VIDEO_DASH_RECONSTRUCT, 0) == 1) {
                    // A failed init still yields the (partially filled) model
                    videoModel = VideoModel().apply {
                        try {
                            initWithJson(rootJson)
                        } catch (t: Throwable) {
                            // do nothing
                        }
                    }

                } else {
                    videoModel = VideoModel().apply {
                        videoRef = VideoRef().apply {
                            extractFields(JSONObject(jsonStr))
                        }
                    }
                }
            } catch (t: Throwable) {
                // do nothing
            }
        }

        return videoModel
    }

    fun putVideoModel(videoId: String, videoModel: VideoModel) {
        VIDEO_MODELS[videoId] = videoModel
    }

    /**
     * Returns 0 when the model, its videoRef or the resolution is null, so the engine is only
     * queried with a usable model.
     */
    fun getDashVideoModelCacheSize(vidModel: VideoModel?, resolution: Resolution?): Long {
        if (vidModel?.videoRef != null && resolution != null) {
            return TTVideoEngine.getCacheFileSize(vidModel, resolution)
        }
        return 0L
    }

    fun getDashVideoModelCacheSize(vidModel: VideoModel?): Long {
        return if (vidModel?.videoRef != null) {
            // The resolution is chosen by the engine from the model, starting from
            // DEFAULT_RESOLUTION.
            TTVideoEngine.getCacheFileSize(vidModel, TTVideoEngine.findBestResolution(vidModel, DEFAULT_RESOLUTION, 1))
        } else 0L
    }

}
