/*
 * Parses JSON into VideoModel objects, keeps a bounded in-memory map of them keyed by video id,
 * and asks TTVideoEngine for a model's cached file size. Callers parse with
 * getVideoModelFromJsonString, store the result with putVideoModel and later read it back with
 * getVideoModelByVideoId; that map is shared by every caller of this object.
 */
package com.ss.android.ugc.aweme.video.simplayer.tt

import android.text.TextUtils
import com.ss.ttvideoengine.Resolution
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.model.VideoModel
import com.ss.ttvideoengine.model.VideoRef
import org.json.JSONObject

object DashPlayHelper {
    // Keeps at most 50 video models, dropping the oldest one first
    private val VIDEO_MODELS = object : LinkedHashMap<String, VideoModel>() {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, VideoModel>?): Boolean {
            // Checked after each put, so storing the 51st distinct id evicts the first one stored.
            return size > 50
        }
    }

    fun getDashVideoModelCacheSize(vm: VideoModel?): Long {
        // Resolves the best available resolution near DEFAULT_RESOLUTION before asking the engine
        // for the size; a missing model or videoRef gives 0.
        return if (vm == null || vm.videoRef == null) 0 else TTVideoEngine.getCacheFileSize(vm, TTVideoEngine.findBestResolution(vm, DEFAULT_RESOLUTION, 1))
    }

    fun getDashVideoModelCacheSize(vm: VideoModel?, resolution: Resolution?): Long {
        return if (vm == null || vm.videoRef == null || resolution == null) 0 else TTVideoEngine.getCacheFileSize(vm, resolution)
    }

    val DEFAULT_RESOLUTION: Resolution = Resolution.H_High

    fun getVideoModelByVideoId(videoId: String): VideoModel? {
        return VIDEO_MODELS[videoId]
    }

    fun getVideoModelFromJsonString(jsonString: String?): VideoModel? {
        var videoModel: VideoModel? = null
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                val root = JSONObject(jsonString!!)
                // A flag of 1 hands the whole root to initWithJson; otherwise the text is parsed a
                // second time into a VideoRef.
                if (root.optInt("enable_video_dash_reconstruct", 0) == 1) {
                    videoModel = VideoModel()
                    // A failed initialization still returns the empty model
                    try {
                        videoModel.initWithJson(root)
                    } catch (e: Throwable) {
                    }
                } else {
                    val videoRef = VideoRef()
                    videoRef.extractFields(JSONObject(jsonString))
                    videoModel = VideoModel()
                    videoModel.videoRef = videoRef
                }
            } catch (e: Throwable) {
                // Malformed JSON or a failing extraction on the unflagged path yields null; null
                // or empty input also returns null.
                videoModel = null
            }
        }
        return videoModel
    }

    fun putVideoModel(videoId: String, videoModel: VideoModel) {
        VIDEO_MODELS[videoId] = videoModel
    }
}
