/*
 * Describes an avatar record mapped from JSON by Gson: an enable flag, two resource ids, the
 * source image and audio, TTS text, voice details and the audio before conversion. The companion's
 * changeQuickRedirect is shared by all instances. toString, equals and hashCode each consult it
 * first and return the PatchProxy result when its a flag is true. Otherwise they fall back to the
 * logic below, which covers only the eight constructor properties.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All eight properties default to null, so any key missing from the JSON leaves its property null
 * rather than causing an error.
 */
data class RealmanAvatar(
    @SerializedName(value = "enable") val enable: Boolean? = null,
    @SerializedName(value = "resource_id_std") val resourceIdStd: String? = null,
    @SerializedName(value = "resource_id_loopy") val resourceIdLoopy: String? = null,
    @SerializedName(value = "origin_image") val originImage: ImageInfo? = null,
    @SerializedName(value = "origin_audio") val originAudio: LipSyncAudioInfo? = null,
    @SerializedName(value = "tts_info") val ttsInfo: String? = null,
    @SerializedName(value = "voice_info") val voiceInfo: VoiceInfo? = null,
    @SerializedName(
        value = "audio_before_conversion"
    ) val audioBeforeConversion: LipSyncAudioInfo? = null
) : Serializable {
    companion object {
        // Hotfix hook consulted before the methods below run.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Marked transient and volatile, so serialization skips it and writes to it are visible across
     * threads. equals and hashCode ignore it.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        // The static is copied to a local once, so the null check and the dispatch see the same
        // hook.
        val changeQuickRedirect2 = changeQuickRedirect
        if (changeQuickRedirect2 != null) {
            val dispatchesMethodAndArgs = PatchProxy.a(this, changeQuickRedirect2, false, 31672)
            if (dispatchesMethodAndArgs.a) {
                return dispatchesMethodAndArgs.b as String
            }
        }
        // Only the class name is returned; field contents never appear in logs built from this.
        return RealmanAvatar::class.java.name
    }

    override fun equals(obj: Any?): Boolean {
        val changeQuickRedirect2 = changeQuickRedirect
        if (changeQuickRedirect2 != null) {
            val dispatchesMethodAndArgs = PatchProxy.a(
                obj, this, changeQuickRedirect2,
                false, 31671
            )
            if (dispatchesMethodAndArgs.a) {
                return dispatchesMethodAndArgs.e
            }
        }
        if (this === obj) {
            return true
        }
        if (obj !is RealmanAvatar) {
            return false
        }
        // Nested ImageInfo, LipSyncAudioInfo and VoiceInfo values are compared through their own
        // equals. A null on both sides counts as a match.
        return this.enable == obj.enable &&
            this.resourceIdStd == obj.resourceIdStd &&
            this.resourceIdLoopy == obj.resourceIdLoopy &&
            this.originImage == obj.originImage &&
            this.originAudio == obj.originAudio &&
            this.ttsInfo == obj.ttsInfo &&
            this.voiceInfo == obj.voiceInfo &&
            this.audioBeforeConversion == obj.audioBeforeConversion
    }

    override fun hashCode(): Int {
        val changeQuickRedirect2 = changeQuickRedirect
        if (changeQuickRedirect2 != null) {
            val dispatchesMethodAndArgs = PatchProxy.a(
                this,
                changeQuickRedirect2,
                false,
                31670
            )
            if (dispatchesMethodAndArgs.a) {
                return dispatchesMethodAndArgs.g
            }
        }

        // Each field is folded in with a multiplier of 31, and a null adds 0. With only ttsInfo
        // set to "a", the result is 97 * 31 = 3007. Larger products wrap silently on Int overflow.
        return ((((((
            (enable?.hashCode() ?: 0) * 31 +
                (resourceIdStd?.hashCode() ?: 0)) * 31 +
            (resourceIdLoopy?.hashCode() ?: 0)) * 31 +
            (originImage?.hashCode() ?: 0)) * 31 +
            (originAudio?.hashCode() ?: 0)) * 31 +
            (ttsInfo?.hashCode() ?: 0)) * 31 +
            (voiceInfo?.hashCode() ?: 0)) * 31 +
            (audioBeforeConversion?.hashCode() ?: 0)
    }
}
