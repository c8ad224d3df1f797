/*
 * Bundles image, audio, face image, TTS text, mode and seed options for Gson serialization under
 * the snake_case keys named in @SerializedName. All nine fields are nullable and default to null.
 * equals, hashCode and toString are written by hand in the same pattern as LipSyncConf.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LipSyncImageOpt(
    @SerializedName("image") val image: ImageInfo? = null,
    @SerializedName("audio") val audio: AudioInfo? = null,
    @SerializedName("resource_id_std") val resourceIdStd: String? = null,
    @SerializedName("resource_id_loopy") val resourceIdLoopy: String? = null,
    @SerializedName("tts_content") val ttsContent: String? = null,
    @SerializedName("audio_video") val audioVideo: VideoInfo? = null,
    @SerializedName("mode") val mode: String? = null,
    @SerializedName("face_image") val faceImage: ImageInfo? = null,
    @SerializedName("seed") val seed: String? = null
) : Serializable {
    override fun toString(): String {
        // Returns just the class name instead of the generated listing of fields.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        // Reference-equality shortcut; takeIf makes it false for null or for any other type.
        return if (this === (other?.takeIf { other is LipSyncImageOpt })) {
            true
        } else {
            // Compares all nine properties, the same set that hashCode combines below.
            other is LipSyncImageOpt && this.image == other.image && this.audio == other.audio && this.resourceIdStd == other.resourceIdStd && this.resourceIdLoopy == other.resourceIdLoopy && this.ttsContent == other.ttsContent && this.audioVideo == other.audioVideo && this.mode == other.mode && this.faceImage == other.faceImage && this.seed == other.seed
        }
    }

    override fun hashCode(): Int {
        // Polynomial hash with multiplier 31 and nulls as 0; if only seed is set, the result
        // equals seed.hashCode().
        var result = image?.hashCode() ?: 0
        result = 31 * result + (audio?.hashCode() ?: 0)
        result = 31 * result + (resourceIdStd?.hashCode() ?: 0)
        result = 31 * result + (resourceIdLoopy?.hashCode() ?: 0)
        result = 31 * result + (ttsContent?.hashCode() ?: 0)
        result = 31 * result + (audioVideo?.hashCode() ?: 0)
        result = 31 * result + (mode?.hashCode() ?: 0)
        result = 31 * result + (faceImage?.hashCode() ?: 0)
        return 31 * result + (seed?.hashCode() ?: 0)
    }
}
