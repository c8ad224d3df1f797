/*
 * Wraps an engine video model, possibly null, as a player source that is valid only when a model
 * is present. The fromJson factory fills a VideoRef from JSON text and attaches it to a new
 * VideoModel, so callers check isValid rather than catch errors.
 */
package com.mimenix.libmedia

import com.ss.ttvideoengine.model.IVideoModel
import com.ss.ttvideoengine.model.VideoModel
import com.ss.ttvideoengine.model.VideoRef

import org.json.JSONObject

internal class PlayerSourceVideoModel(val videoModel: IVideoModel?) : PlayerSource() {

    override val isValid: Boolean get() = videoModel != null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerSourceVideoModel) return false

        if (videoModel != other.videoModel) return false

        return true
    }

    override fun hashCode(): Int {
        // A null model hashes to 0, consistent with equals treating two null models as equal.
        return videoModel?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "PlayerSourceVideoModel(videoModel=$videoModel)"
    }

    companion object {
        // A JSON string that cannot be parsed yields a source without a video model
        fun fromJson(model: String): PlayerSourceVideoModel {
            // Exceptions from JSONObject parsing or extractFields land in the Result instead of
            // propagating.
            val result = runCatching {
                val videoRef = VideoRef()
                videoRef.extractFields(JSONObject(model))
                VideoModel().apply {
                    setVideoRef(videoRef)
                }
            }
            return PlayerSourceVideoModel(result.getOrNull())
        }
    }
}
