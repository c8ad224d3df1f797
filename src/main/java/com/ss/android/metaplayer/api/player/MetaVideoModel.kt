/*
 * Wraps a TTVideoEngine VideoModel and exposes its video infos, supported resolutions and
 * thumbnails converted into the player's Meta types. Subclasses build it either from an existing
 * VideoModel or from a JSON string. The string is parsed into a VideoRef, which is then wrapped in
 * a new VideoModel. While originVideoModel is null, the list getters return empty lists and
 * getVideoInfo returns null.
 */
package com.ss.android.metaplayer.api.player

import android.text.TextUtils

import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.metaplayer.player.compat.MetaResolutionUtils
import com.ss.android.metaplayer.player.compat.MetaVideoInfoInner
import com.ss.ttvideoengine.model.VideoInfo
import com.ss.ttvideoengine.model.VideoModel
import com.ss.ttvideoengine.model.VideoRef
import com.ss.ttvideoengine.model.VideoThumbInfo

import org.json.JSONObject

abstract class MetaVideoModel protected constructor(var originVideoModel: VideoModel?) {
    /**
     * This constructor first delegates with a null model. As a result, null or empty input, or any
     * Throwable thrown while parsing, leaves originVideoModel null instead of failing
     * construction. Parse errors are only logged as warnings.
     */
    protected constructor(videoModelStr: String?) : this(null as VideoModel?) {
        if (TextUtils.isEmpty(videoModelStr)) {
            return
        }

        try {
            val videoRef = VideoRef()
            videoRef.extractFields(JSONObject(videoModelStr))
            val videoModel = VideoModel()
            videoModel.setVideoRef(videoRef)
            originVideoModel = videoModel
        } catch (ex: Throwable) {
            MetaVideoPlayerLog.warn(TAG, "MetaVideoModel, ex=$ex")
        }
    }


    fun getVideoInfoList(): List<VideoInfo>? {
        val videoModel = originVideoModel ?: return emptyList()
        return videoModel.videoInfoList
    }

    fun getAllSupportResolution(): List<MetaResolution> {
        // Each engine Resolution is converted through MetaResolutionUtils, keeping the engine's
        // order.
        return originVideoModel?.supportResolutions?.map { MetaResolutionUtils.convertToMetaResolution(it) }?: emptyList()
    }

    fun getVideoInfo(resolution: MetaResolution?): MetaVideoInfo? {
        // The resolution is converted to the engine's type before the lookup. The engine's answer
        // is always wrapped in MetaVideoInfoInner, so a non-null model always gives a non-null
        // result.
        return originVideoModel?.let { MetaVideoInfoInner(it.getVideoInfo(MetaResolutionUtils.convertToResolution(resolution))) }
    }

    fun getThumbInfoList(): List<MetaVideoThumbInfo> {
        return originVideoModel?.thumbInfoList?.map { MetaVideoThumbInfo(it) }?: emptyList()
    }

    companion object {
        private const val TAG = "MetaVideoModel"
    }
}
