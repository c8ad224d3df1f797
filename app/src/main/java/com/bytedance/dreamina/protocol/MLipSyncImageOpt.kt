/*
 * Groups nine nullable options: an image, audio, two resource ids, TTS text, an audio video, a
 * mode, a face image and a seed, each keyed for Gson by SerializedName. Equality and hashing cover
 * all nine fields in declaration order, while toString gives only the class name. Each override
 * checks changeQuickRedirect first and may return early with a value from PatchProxy.a.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MLipSyncImageOpt(
    @SerializedName("image")
    val image: ImageInfo? = null,
    @SerializedName("audio")
    val audio: AudioInfo? = null,
    @SerializedName("resource_id_std")
    val resourceIdStd: String? = null,
    @SerializedName("resource_id_loopy")
    val resourceIdLoopy: String? = null,
    @SerializedName("tts_content")
    val ttsContent: String? = null,
    @SerializedName("audio_video")
    val audioVideo: MVideoInfo? = null,
    @SerializedName("mode")
    val mode: String? = null,
    @SerializedName("face_image")
    val faceImage: ImageInfo? = null,
    @SerializedName("seed")
    val seed: String? = null
) : Serializable {

    /**
     * Not part of equals or hashCode, so two instances that differ only in this field are equal.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val result =
                PatchProxy.a(other, this, changeQuickRedirect, false, 31355)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        // Nested ImageInfo, AudioInfo and MVideoInfo values are compared through their own equals
        // implementations, and matching nulls count as equal.
        return other is MLipSyncImageOpt && this.image == other.image && this.audio == other.audio && this.resourceIdStd == other.resourceIdStd && this.resourceIdLoopy == other.resourceIdLoopy && this.ttsContent == other.ttsContent && this.audioVideo == other.audioVideo && this.mode == other.mode && this.faceImage == other.faceImage && this.seed == other.seed
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val result =
                PatchProxy.a(this, changeQuickRedirect, false, 31354)
            if (result.a) {
                return result.g
            }
        }
        // Folds the nine fields with the factor 31 in constructor order, each null field adding 0.
        // Reordering the fields would change nearly every hash, even for equal content.
        return (((((((((((((((image.hashCode() * 31) + audio.hashCode()) * 31) + resourceIdStd.hashCode()) * 31) + resourceIdLoopy.hashCode()) * 31) + ttsContent.hashCode()) * 31) + audioVideo.hashCode()) * 31) + mode.hashCode()) * 31) + faceImage.hashCode()) * 31) + seed.hashCode()
    }

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val result: PatchProxyResult =
                PatchProxy.a(this, changeQuickRedirect, false, 31356)
            if (result.a) {
                return result.b as String
            }
        }
        // Returns only the class name, so no field values are included in the string.
        return javaClass.name
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
