/*
 * Groups a video, two audio objects and a ttsContent string under their JSON keys for Gson and
 * Java serialization. When changeQuickRedirect is set and the patch reports a result, equals,
 * hashCode and toString return it; otherwise they use the four constructor fields.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All four fields default to null, so missing JSON keys stay null rather than failing.
 */
data class LipSyncOpt(
    @SerializedName("video")
    val video: VideoInfo? = null,
    @SerializedName("audio")
    val audio: AudioInfo? = null,
    @SerializedName("tts_content")
    val ttsContent: String? = null,
    @SerializedName("video_effect_audio")
    val videoEffectAudio: AudioInfo? = null
) : Serializable {
    /**
     * Transient and outside the constructor, so it is neither serialized nor part of equality.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override fun equals(other: Any?): Boolean {
        val changeQuickRedirect = LipSyncOpt.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(other, this, changeQuickRedirect, false, 31228)
            if (result.a) {
                return result.e
            }
        }
        if (this !== other) {
            // VideoInfo and AudioInfo values are compared through their own equals, so deep
            // equality rests on those types.
            return other is LipSyncOpt && video == other.video && audio == other.audio && ttsContent == other.ttsContent && videoEffectAudio == other.videoEffectAudio
        } else return true;
    }

    override fun hashCode(): Int {
        val changeQuickRedirect = LipSyncOpt.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 31227)
            if (result.a) {
                return result.g
            }
        }
        // Worked case: only ttsContent = "a" gives ((0·31 + 0)·31 + 97)·31 + 0 = 3007.
        return ((((video?.hashCode()
            ?: 0) * 31 + (audio?.hashCode()
            ?: 0)) * 31 + (ttsContent?.hashCode()
            ?: 0)) * 31 + (videoEffectAudio?.hashCode() ?: 0))
    }

    override fun toString(): String {
        val changeQuickRedirect = LipSyncOpt.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 31229)
            if (result.a) {
                return result.b as String
            }
        }
        // Prints just the class name, never the field contents.
        return javaClass.name
    }

    companion object {
        // Set by the hotfix runtime; when present, a patch may supply a method's result.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
