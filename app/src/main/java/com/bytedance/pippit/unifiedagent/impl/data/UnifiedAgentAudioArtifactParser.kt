/*
 * Maps an audio artifact part to UnifiedAgentArtifactAudio, or returns null for other subtypes or
 * when neither a URL nor an asset id is found. The audio object comes from data first, then
 * rawPart. Its nested metadata, when present, is preferred for size, format, sample rate and
 * duration.
 */
package com.bytedance.pippit.unifiedagent.impl.data

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifactAudio
import org.json.JSONObject

/**
 * 职责: 统一解析音频 artifact。
 * 边界: 只负责把 subtype 和音频字段映射成统一模型，不负责播放与下载。
 * 关键依赖/副作用: 依赖 JSONObject 映射规则，无外部副作用。
 */
internal object UnifiedAgentAudioArtifactParser {

    internal fun parseAudioArtifact(
        subType: String,
        data: JSONObject,
        rawPart: JSONObject
    ): UnifiedAgentArtifactAudio? {
        val isAudioArtifact = subType == "biz/x_data_audio" ||
            subType == "biz/x_data_novel_raw_audio_gen" ||
            subType == "biz/x_data_upload_audio"
        if (!isAudioArtifact) {
            return null
        }

        val audioObject = data.optFirstJSONObject("audio", "audioInfo", "audio_info")
            ?: rawPart.optFirstJSONObject("audio", "audioInfo", "audio_info")
            ?: return null
        // Missing metadata becomes an empty object, so each metadata lookup below falls back to
        // the audio object without null checks.
        val audioMetadata = audioObject.optFirstJSONObject("metadata") ?: JSONObject()
        // The first non-blank of five URL lookups wins, with the preview URL first; for example,
        // if only play_url is set, audioUrl is that URL. If all are blank, audioUrl is empty.
        val audioUrl = listOf(
            audioObject.optFirstString("previewUrl", "preview_url"),
            audioObject.optFirstString("url"),
            audioObject.optFirstString("audioUrl", "audio_url"),
            audioObject.optFirstString("downloadUrl", "download_url"),
            audioObject.optFirstString("playUrl", "play_url")
        ).firstOrNull { !it.isNullOrBlank() }.orEmpty()
        val assetId = audioObject.optFirstString("assetId", "asset_id")
            .takeIf { !it.isNullOrBlank() }

        // An empty URL with an asset id still passes; only both missing returns null.
        if (audioUrl.isBlank() && assetId == null) {
            return null
        }

        // downloadUrl falls back to audioUrl when blank, and size and sampleRate take the metadata
        // value only when it is positive.
        return UnifiedAgentArtifactAudio(
            assetId = assetId,
            previewUrl = audioUrl,
            downloadUrl = audioObject.optFirstString("downloadUrl", "download_url")
                .ifBlank { audioUrl },
            durationMs = resolveDurationMs(audioObject, audioMetadata),
            size = audioMetadata.optFirstLong("size").takeIf { it > 0L }
                ?: audioObject.optFirstLong("size"),
            format = audioMetadata.optFirstString("format")
                .ifBlank { audioObject.optFirstString("format") },
            sampleRate = audioMetadata.optFirstInt("sampleRate", "sample_rate").takeIf { it > 0 }
                ?: audioObject.optFirstInt("sampleRate", "sample_rate"),
            title = audioObject.optFirstString("title", "name")
        )
    }

    /**
     * Checks millisecond fields before second fields and metadata before the audio object;
     * non-positive values count as absent.
     */
    private fun resolveDurationMs(audioObject: JSONObject, audioMetadata: JSONObject): Long {
        val durationMsFromMetadata = audioMetadata.optFirstLong("durationMs", "duration_ms")
            .takeIf { it > 0L }
        if (durationMsFromMetadata != null) {
            return durationMsFromMetadata
        }

        val durationMsFromAudio = audioObject.optFirstLong("durationMs", "duration_ms")
            .takeIf { it > 0L }
        if (durationMsFromAudio != null) {
            return durationMsFromAudio
        }

        // Seconds are scaled by 1000 and truncated, so 2.5 becomes 2500.
        val durationSecFromMetadata = audioMetadata.optFirstDouble(
            "duration",
            "duration_sec",
            "original_duration"
        ).takeIf { it > 0.0 }
        if (durationSecFromMetadata != null) {
            return (durationSecFromMetadata * 1000).toLong()
        }

        val durationSecFromAudio = audioObject.optFirstDouble(
            "duration",
            "duration_sec",
            "original_duration"
        ).takeIf { it > 0.0 }
        // 0 means no positive duration was found in any of the four lookups.
        return durationSecFromAudio?.times(1000)?.toLong() ?: 0L
    }
}
