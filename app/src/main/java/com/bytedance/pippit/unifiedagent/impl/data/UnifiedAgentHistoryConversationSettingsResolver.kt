/*
 * Chooses the generation settings a history conversation uses, and builds them from individual
 * choices. mergeSettings prefers the settings a message carries. It adds the stored resolution and
 * effort values only where the message keeps the stored model. If the message has no usable
 * settings, it falls back to stored settings that map to a marketing template. buildSettings
 * writes the same keys that hasGenerationSettings checks, so its output passes that check whenever
 * a model, ratio or duration is given.
 */
package com.bytedance.pippit.unifiedagent.impl.data

import com.bytedance.pippit.inputbox.marketing.MarketingTemplateSettingsMapper
import com.bytedance.pippit.inputbox.widget.GenerationSettingsFields

internal object UnifiedAgentHistoryConversationSettingsResolver {
    private fun normalize(value: String?): String? {
        return value?.trim()?.takeIf { it.isNotEmpty() }
    }

    fun hasGenerationSettings(map: Map<String, Any?>?): Boolean {
        if (map.isNullOrEmpty()) return false
        return listOf("video_model", "image_model", "ratio", "duration_seconds").any {
            // A key counts when its value is non-null and, if it is a string, not blank; a ratio
            // of 16 counts, but a video_model of "  " does not.
            map[it] != null && (map[it] as? String)?.isBlank() != true
        }
    }

    fun mergeSettings(
        messageSettings: Map<String, Any?>?,
        storedSettings: Map<String, Any?>?,
    ): Map<String, Any?>? {
        return when {
            messageSettings != null && hasGenerationSettings(messageSettings) -> {
                val cur = GenerationSettingsFields(messageSettings)
                val prev = GenerationSettingsFields(storedSettings ?: emptyMap())
                // Holds only when the message keeps the stored image model; it gates carrying over
                // the stored image resolution and image effort.
                val videoBound = cur.image != null && cur.image == prev.image
                // Gates the stored video resolution in the same way, on an unchanged video model.
                val proBound = cur.video != null && cur.video == prev.video
                val merged = buildMap {
                    putAll(messageSettings)
                    // A video model that only mirrors the carried-over image model is dropped
                    if (videoBound && cur.video == cur.image && prev.video == null) {
                        remove("video_model")
                    }
                }
                val seeded = GenerationSettingsFields.buildSettingsMap(
                    cur.image != null,
                    GenerationSettingsFields.resolveModel("video", merged) != null,
                    prev.imageResolution.takeIf { videoBound },
                    prev.videoResolution.takeIf { proBound },
                    prev.imageEffort.takeIf { videoBound },
                )
                // A seeded entry replaces a merged value that is missing, blank or not a string;
                // for example, a resolution of "" is replaced, while "1080p" is kept.
                merged + seeded.filter { (key, value) ->
                    (merged[key] as? String)?.isBlank() != false
                }
            }

            // This case is also reached when messageSettings is present but has no generation
            // keys. Stored settings are returned unchanged only if the mapper accepts them;
            // otherwise the result is null.
            storedSettings != null && MarketingTemplateSettingsMapper.from(storedSettings) != null ->
                storedSettings

            else -> null
        }
    }

    fun buildSettings(
        videoModel: String?,
        imageModel: String?,
        isAuto: Boolean,
        ratio: Int?,
        durationSeconds: Int?,
        imageResolution: String?,
        videoResolution: String?,
        imageEffort: String?,
    ): Map<String, Any?> = buildMap {
        // Auto mode writes "auto" for both models and ignores the passed names. Blank strings are
        // never written, because normalize turns them into null.
        if (isAuto) {
            put("video_model", "auto")
            put("image_model", "auto")
        } else {
            normalize(videoModel)?.let { put("video_model", it) }
            normalize(imageModel)?.let { put("image_model", it) }
        }
        ratio?.let { put("ratio", it) }
        durationSeconds?.let { put("duration_seconds", it) }
        normalize(imageResolution)?.let { put("resolution", it) }
        normalize(videoResolution)?.let { put("video_resolution", it) }
        normalize(imageEffort)?.let { put("image_effort", it) }
    }
}
