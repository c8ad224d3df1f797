/*
 * Builds the seedaudio_1.5 request JSON from a submit payload. It first checks that the audio
 * parameter snapshot is still valid and matches a fresh history-scope resolution. It then copies
 * the resolved values into audio_config_v2, dubbing_config, include and references. Every failed
 * check ends the build with an IllegalArgumentException carrying a user-facing message.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.audio.AudioInputValidator
import com.bytedance.pippit.inputbox.audio.AudioRequestPrefill
import org.json.JSONArray
import org.json.JSONObject

internal object HomeAudioV2SubmitBuilder {
    fun buildAudioRequest(payload: HomeSubmitPayload): JSONObject {
        val resolution = requireNotNull(payload.audioResolution) { "音频参数快照缺失" }
        require(resolution.isValid) { resolution.error ?: "音频输入不可用" }
        val modelOption = requireNotNull(payload.modelOption) { "音频模型尚未就绪" }
        require(modelOption.id == "seedaudio_1.5") { "音频模型已变更" }
        // Resolves the snapshot again against the current model. If the result is invalid or its
        // values differ from the snapshot, the submit is rejected rather than sent with a
        // configuration the user did not see.
        val currentResolution = requireNotNull(
            AudioRequestPrefill.applyHistoryScope(modelOption, resolution),
        )
        require(currentResolution.isValid && currentResolution.values == resolution.values) { "音频配置已变更" }
        val profile = requireNotNull(currentResolution.profile)
        val prompt = payload.prompt.trim()
        val attachments = payload.attachments
        // The validator returns an error message or null, and any message is rethrown so that all
        // failures share one exception type.
        AudioInputValidator.validate(
            profile,
            prompt,
            attachments,
            resolution.values["task_type"],
            editScope = currentResolution.historyScope?.successfulEdit,
        )?.let { throw IllegalArgumentException(it) }
        val values = resolution.values
        val taskType = requireNotNull(values["task_type"])
        val audioConfig = JSONObject().put(
            "sample_rate",
            requireNotNull(values["sample_rate"]?.toIntOrNull()),
        )
        // For reference tasks, the language is taken from target_language and falls back to
        // language. Blank values are left out.
        if (taskType == "reference") {
            (values["target_language"]
                ?: values["language"])
                ?.takeIf { it.isNotBlank() }
                ?.let { audioConfig.put("language", it) }
            // With a history scope the rates are parsed as integers, otherwise as doubles. For
            // example, "1.5" is written as 1.5 without a scope, but is left out with a scope
            // because toIntOrNull returns null.
            listOf(
                "speech_rate",
                "loudness_rate",
                "pitch_rate",
            ).forEach { key ->
                if (resolution.historyScope != null) {
                    values[key]?.toIntOrNull()?.let { audioConfig.put(key, it) }
                } else {
                    values[key]?.toDoubleOrNull()?.let { audioConfig.put(key, it) }
                }
            }
        }
        val request = JSONObject()
            .put("model", "seedaudio_1.5")
            .put("task_type", taskType)
            .put(
                "output_format",
                requireNotNull(values["output_format"]),
            )
            .put("audio_config_v2", audioConfig)
        // The prompt is sent only when the profile requires it, even if the user typed one.
        if (profile.promptPolicy == "required") request.put("prompt", prompt)
        if (taskType == "dubbing") {
            request.put(
                "dubbing_config",
                JSONObject().put(
                    "target_language",
                    requireNotNull(values["target_language"]),
                ),
            )
        }
        // Because && binds tighter than ||, dubbing always asks for video_url, while reference
        // asks for it only when at least one attachment is a video.
        if (taskType == "dubbing" ||
            taskType == "reference" &&
            attachments.any { it.type == "video" }
        ) {
            request.put("include", JSONArray().put("video_url"))
        }
        if (attachments.isNotEmpty()) {
            request.put(
                "references",
                JSONArray().apply {
                    attachments.forEach { attachment ->
                        put(
                            JSONObject().put("type", attachment.type).apply {
                                // An attachment with a speaker source is sent as a speaker. Any
                                // other attachment must have a Pippit asset ID, or the build
                                // throws.
                                val speakerSource = AudioInputValidator.findSpeakerSource(attachment)
                                if (speakerSource != null) {
                                    put("speaker", speakerSource)
                                } else {
                                    put("pippit_asset_id", requireNotNull(attachment.pippitAssetId))
                                }
                            },
                        )
                    }
                },
            )
        }
        return request
    }
}
