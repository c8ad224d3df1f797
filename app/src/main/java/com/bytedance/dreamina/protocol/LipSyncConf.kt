/*
 * Holds lip-sync settings that Gson maps to and from snake_case JSON keys via @SerializedName.
 * Every field is nullable and defaults to null, so missing keys stay null. equals and hashCode are
 * written by hand and both cover all seven properties, so equal objects get equal hashes.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LipSyncConf(
    @SerializedName("enable") val enable: Boolean? = null,
    @SerializedName("audio_vid") val audioVid: String? = null,
    @SerializedName("origin_audio") val originAudio: LipSyncAudioInfo? = null,
    @SerializedName("origin_video") val originVideo: VideoInfo? = null,
    @SerializedName("tts_info") val ttsInfo: String? = null,
    @SerializedName("voice_info") val voiceInfo: VoiceInfo? = null,
    @SerializedName("audio_before_conversion") val audioBeforeConversion: LipSyncAudioInfo? = null
) : Serializable {
    override fun toString(): String {
        // Returns only the class name, so logs never show field values.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        // takeIf turns a null or non-LipSyncConf argument into null, so this shortcut only
        // succeeds for the very same instance.
        return if (this === (other?.takeIf { other is LipSyncConf })) {
            true
        } else {
            other is LipSyncConf && this.enable == other.enable && this.audioVid == other.audioVid && this.originAudio == other.originAudio && this.originVideo == other.originVideo && this.ttsInfo == other.ttsInfo && this.voiceInfo == other.voiceInfo && this.audioBeforeConversion == other.audioBeforeConversion
        }
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so an instance with every field null hashes to 0.
        var result = enable?.hashCode() ?: 0
        result = 31 * result + (audioVid?.hashCode() ?: 0)
        result = 31 * result + (originAudio?.hashCode() ?: 0)
        result = 31 * result + (originVideo?.hashCode() ?: 0)
        result = 31 * result + (ttsInfo?.hashCode() ?: 0)
        result = 31 * result + (voiceInfo?.hashCode() ?: 0)
        return 31 * result + (audioBeforeConversion?.hashCode() ?: 0)
    }
}
