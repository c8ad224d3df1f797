/*
 * Turns a home-screen submit payload into a direct-generation submit profile for video, image or
 * audio output, and throws IllegalArgumentException for any other mode or for unusable input.
 * createProfile picks a builder by mode. Each builder assembles tool parameters as a JSONObject,
 * wraps them through buildToolCallJson into a JSON string, and pairs that string with an agent
 * name, a tracking edit type and a cover. Shared helpers resolve model ids, asset ids, effort,
 * sample rate and aspect ratio from the payload. The object holds no state, so calls are
 * independent of each other.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.findEffortValue
import com.bytedance.pippit.inputbox.report.CreationModeTracking
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.GenerationParameterSelection
import com.bytedance.pippit.unifiedagent.api.DirectGenerationCover
import com.bytedance.pippit.unifiedagent.api.DirectGenerationMediaKind
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

internal object HomeDirectGenerationSubmitProfileFactory {

    /**
     * A null generationMode falls into the else branch and throws. videoInitParams is read only
     * for video; videoAspectRatio also serves as the image ratio and the cover ratio, and audio
     * ignores it.
     */
    fun createProfile(
        payload: HomeSubmitPayload,
        videoInitParams: JSONObject,
        videoAspectRatio: String?,
    ): HomeDirectGenerationSubmitProfile {
        return when (payload.generationMode) {
            HomeSubmitGenerationMode.VIDEO_GEN -> buildVideoProfile(payload, videoInitParams, videoAspectRatio)
            HomeSubmitGenerationMode.IMAGE_GEN -> buildImageProfile(payload, videoAspectRatio)
            HomeSubmitGenerationMode.AUDIO_GEN -> buildAudioProfile(payload)
            else -> throw IllegalArgumentException("当前生成模式不支持直出")
        }
    }

    private fun buildVideoProfile(
        payload: HomeSubmitPayload,
        videoInitParams: JSONObject,
        videoAspectRatio: String?,
    ): HomeDirectGenerationSubmitProfile {
        // The unchecked cast throws ClassCastException if the converted value is not a JSONObject,
        // not the IllegalArgumentException the other checks raise.
        val param = videoInitParams.snakeCaseJsonValue() as JSONObject
        val toolCallJson = buildToolCallJson(
            toolName = "biz/x_tool_name_video_part",
            params = param,
        )
        // The video tool params come solely from videoInitParams; attachments only pick the cover,
        // and with no image attachment the cover has neither a local path nor a URL.
        val firstFrameAttachment = payload.attachments.firstOrNull { it.type == "image" }
        return HomeDirectGenerationSubmitProfile(
            mediaKind = DirectGenerationMediaKind.VIDEO,
            agentName = "pippit_video_part_agent",
            messageSubType = "biz/x_data_direct_tool_call_req",
            messageData = toolCallJson,
            runSource = null,
            editType = CreationModeTracking.editTypeOf(GenerationMode.VIDEO_GEN),
            generateMode = requireNotNull(payload.generationMode).value,
            target = null,
            cover = buildCover(firstFrameAttachment, videoAspectRatio),
        )
    }

    private fun buildImageProfile(
        payload: HomeSubmitPayload,
        videoAspectRatio: String?,
    ): HomeDirectGenerationSubmitProfile {
        val imageAttachments = payload.attachments
        // Any non-image attachment aborts the submit; an empty list passes and sends an empty
        // asset id array.
        require(imageAttachments.all { it.type == "image" }) { "图片生成仅支持图片参考素材" }
        // resolveAssetId throws first if any attachment lacks an uploaded id; distinct then sends
        // a repeated asset once, so ids [a, b, a] become [a, b].
        val assetIds = imageAttachments.map { resolveAssetId(it) }.distinct()
        // The selected model wins over the default here; a missing or blank id, or
        // smart_auto_model, resolves to null and fails the submit.
        val modelId = resolveModelId(payload, preferSelectedModel = true)
            ?: throw IllegalArgumentException("图片生成模型未就绪，请重新选择模型")
        // A blank ratio becomes null and no ratio key is sent, while buildCover still parses the
        // raw string on its own.
        val aspectRatio = videoAspectRatio?.trim()?.takeIf { it.isNotEmpty() }
        val imageResolution = payload.selectedResolutionValue?.trim()?.takeIf { it.isNotEmpty() }
        val toolParams = JSONObject().apply {
            put("prompt", payload.prompt.trim())
            put("args", JSONObject())
            put("pippit_asset_ids", JSONArray(assetIds))
            put("model", modelId)
            if (aspectRatio != null) {
                put("ratio", aspectRatio)
            }
            // A resolution is demanded only when the model offers an enabled, non-blank option;
            // otherwise image_resolution is left out even if a value was selected.
            if (hasResolutionOptions(payload)) {
                requireNotNull(imageResolution) { "图片生成清晰度未就绪，请重新选择清晰度" }
                put("image_resolution", imageResolution)
            }
            resolveEffort(payload)?.let { effort ->
                put("effort", effort)
            }
            put("image_count", 1)
        }
        return HomeDirectGenerationSubmitProfile(
            mediaKind = DirectGenerationMediaKind.IMAGE,
            agentName = "pippit_image_part_agent",
            messageSubType = "biz/x_data_direct_tool_call_req",
            messageData = buildToolCallJson(
                toolName = "biz/x_tool_name_image_part",
                params = toolParams,
            ),
            runSource = "image-generation-submit",
            editType = CreationModeTracking.editTypeOf(GenerationMode.IMAGE_GEN),
            generateMode = requireNotNull(payload.generationMode).value,
            target = "image",
            cover = buildCover(imageAttachments.firstOrNull(), videoAspectRatio),
        )
    }

    /**
     * Uses the same selected-then-default order as resolveModelId with preferSelectedModel true,
     * so the check applies to the model being sent; a null config or option list counts as no
     * options.
     */
    private fun hasResolutionOptions(payload: HomeSubmitPayload): Boolean {
        val model = payload.selectedModel ?: payload.defaultModel
        val resolutionConfig = model?.resolutionConfig ?: return false
        return resolutionConfig.optionList.orEmpty().any { !it.disabled && it.value.isNotBlank() }
    }

    private fun buildAudioProfile(payload: HomeSubmitPayload): HomeDirectGenerationSubmitProfile {
        // This branch hands the whole param build to HomeAudioV2SubmitBuilder and skips the
        // attachment rules below; only the tool-call wrapper and profile fields are shared.
        if (isSeedAudio15(payload)) {
            return buildSeedAudioProfile(payload)
        }
        val attachments = payload.attachments
        val audioAttachments = attachments.filter { it.type == "audio" }
        val imageAttachments = attachments.filter { it.type == "image" }
        // Rejects any attachment of another type; for example 2 audio plus 1 video gives 3, which
        // is not 2 + 0.
        require(attachments.size == audioAttachments.size + imageAttachments.size) {
            "音频生成仅支持音频或图片参考素材"
        }
        // Together with the two size limits below, the allowed sets are up to 3 audio references,
        // exactly 1 image, or none.
        require(audioAttachments.isEmpty() || imageAttachments.isEmpty()) {
            "音频生成不能混用音频与图片参考素材"
        }
        require(audioAttachments.size <= 3) { "音频生成最多支持 3 个音频参考素材" }
        require(imageAttachments.size <= 1) { "音频生成最多支持 1 个图片参考素材" }
        // With no attachments, referenceType is image and references is empty, so the references
        // key is omitted further down.
        val referenceType = if (audioAttachments.isNotEmpty()) "audio" else "image"
        val references = if (audioAttachments.isNotEmpty()) audioAttachments else imageAttachments
        val referenceArray = JSONArray(
            references.map { attachment ->
                JSONObject().apply {
                    put("type", referenceType)
                    put("pippit_asset_id", resolveAssetId(attachment))
                }
            },
        )
        val audioResolution = payload.audioResolution?.values.orEmpty()
        // Saved audio settings apply only when their source_model equals the default model id;
        // otherwise the defaults of mp3 and zero rates are used. If the default model is null and
        // no source_model is saved, both sides are null and the settings still apply.
        val activeResolution = if (audioResolution["source_model"] == payload.defaultModel?.modelId) {
            audioResolution
        } else {
            emptyMap()
        }
        val params = JSONObject().apply {
            // Only audio references produce prompt tags; image references add none.
            put("prompt", appendAudioTags(payload.prompt, audioAttachments.size))
            put("text", "")
            // The selected model is ignored for audio, and a null id becomes seedaudio_1.0 through
            // normalizeAudioModel.
            put("model", normalizeAudioModel(resolveModelId(payload, preferSelectedModel = false)))
            put(
                "audio_config",
                JSONObject().apply {
                    put("format", activeResolution["output_format"] ?: "mp3")
                    put("sample_rate", toSampleRate(payload.selectedResolutionValue))
                    // A missing or unparsable rate is written as the integer 0 and a parsed one as
                    // a Double, so the JSON number type varies.
                    put("speech_rate", activeResolution["speech_rate"]?.toDoubleOrNull() ?: 0)
                    put("loudness_rate", activeResolution["loudness_rate"]?.toDoubleOrNull() ?: 0)
                    put("pitch_rate", activeResolution["pitch_rate"]?.toDoubleOrNull() ?: 0)
                    activeResolution["language"]?.let { put("language", it) }
                },
            )
            if (referenceArray.length() > 0) {
                put("references", referenceArray)
            }
        }
        // Audio covers are always square with no image, whatever the references are.
        return HomeDirectGenerationSubmitProfile(
            mediaKind = DirectGenerationMediaKind.AUDIO,
            agentName = "pippit_audio_part_agent",
            messageSubType = "biz/x_data_direct_tool_call_req",
            messageData = buildToolCallJson(toolName = "biz/x_tool_name_audio_part", params = params),
            runSource = "canvas_raw_audio_generation",
            editType = CreationModeTracking.editTypeOf(GenerationMode.AUDIO_GEN),
            generateMode = requireNotNull(payload.generationMode).value,
            target = "audio",
            cover = DirectGenerationCover(ratio = 1f),
        )
    }

    /**
     * Reads the default model only, matching the model id that the regular audio path sends.
     */
    private fun isSeedAudio15(payload: HomeSubmitPayload): Boolean =
        resolveModelId(payload, preferSelectedModel = false) == "seedaudio_1.5"

    private fun buildSeedAudioProfile(payload: HomeSubmitPayload): HomeDirectGenerationSubmitProfile {
        val params = HomeAudioV2SubmitBuilder.buildAudioRequest(payload)
        return HomeDirectGenerationSubmitProfile(
            mediaKind = DirectGenerationMediaKind.AUDIO,
            agentName = "pippit_audio_part_agent",
            messageSubType = "biz/x_data_direct_tool_call_req",
            messageData = buildToolCallJson(
                toolName = "biz/x_tool_name_audio_part",
                params = params,
            ),
            runSource = "canvas_raw_audio_generation",
            editType = CreationModeTracking.editTypeOf(GenerationMode.AUDIO_GEN),
            generateMode = requireNotNull(payload.generationMode).value,
            target = "audio",
            cover = DirectGenerationCover(ratio = 1f),
        )
    }

    private fun resolveModelId(
        payload: HomeSubmitPayload,
        preferSelectedModel: Boolean,
    ): String? {
        val model: com.bytedance.pippit.inputbox.model.ModelOption? = if (preferSelectedModel) {
            payload.selectedModel ?: payload.defaultModel
        } else {
            payload.defaultModel
        }
        val modelId = model?.modelId?.trim()
        // The id is trimmed before the check, and smart_auto_model in any letter case counts as no
        // concrete model.
        if (modelId.isNullOrEmpty() || modelId.equals("smart_auto_model", ignoreCase = true)) {
            return null
        }
        return modelId
    }

    private fun resolveEffort(payload: HomeSubmitPayload): String? {
        val model: com.bytedance.pippit.inputbox.model.ModelOption? = payload.selectedModel ?: payload.defaultModel
        // The image_gen generation parameter wins over selectedEffortValue; when both are absent,
        // null is passed on to findEffortValue.
        val selectedEffort = payload.generationParameters["image_gen"]?.effort
            ?: payload.selectedEffortValue
        return model?.let { it.findEffortValue(selectedEffort) }
    }

    // Makes sure every audio reference is tagged in the prompt; the first tag leads unless the user already wrote one.
    private fun appendAudioTags(prompt: String, audioCount: Int): String {
        // With prompt "hi", two audios and no manual tag, step 1 gives "@音频1 hi" and step 2 gives
        // "@音频1 hi @音频2". With "x @音频2", the manual tag makes @音频1 append, giving "x @音频2 @音频1". A
        // count of 0 returns the trimmed prompt.
        var next = prompt.trim()
        val hasManualAudioTag = (1..audioCount).any { index -> next.contains("@音频$index") }
        for (index in 1..audioCount) {
            val tag = "@音频$index"
            if (next.contains(tag)) continue
            next = if (hasManualAudioTag || index > 1) {
                "$next $tag"
            } else {
                "$tag $next"
            }.trim()
        }
        return next
    }

    private fun normalizeAudioModel(model: String?): String {
        return when (model?.trim()?.lowercase(Locale.ROOT)) {
            // A null or blank id, or either 1.0 spelling, maps to the canonical id; any other id
            // passes through trimmed in its original case. The !! cannot fail because null matched
            // the first branch.
            null, "", "seed-audio-1.0", "seedaudio_1.0" -> "seedaudio_1.0"
            else -> model!!.trim()
        }
    }

    private fun toSampleRate(rate: String?): Int {
        // Matching is case-insensitive, so "16kHz" gives 16000, but "16 kHz" with a space, null or
        // any unknown value falls back to 44100.
        return when (rate?.trim()?.lowercase(Locale.ROOT)) {
            "8k", "8000", "8khz" -> 8000
            "16k", "16000", "16khz" -> 16000
            "24k", "24000", "24khz" -> 24000
            "32k", "32000", "32khz" -> 32000
            "48k", "48000", "48khz" -> 48000
            else -> 44100
        }
    }

    private fun resolveAssetId(attachment: Attachment): String {
        // A missing or blank id means the upload has not finished, so the submit is refused.
        val assetId = attachment.pippitAssetId?.trim().orEmpty()
        require(assetId.isNotEmpty()) { "参考素材尚未上传完成，请稍后重试" }
        return assetId
    }

    private fun buildCover(
        attachment: Attachment?,
        videoAspectRatio: String?,
    ): DirectGenerationCover {
        // A blank cover URL becomes null, while localPath is passed through unchanged.
        return DirectGenerationCover(
            localPath = attachment?.localPath,
            remoteUrl = attachment?.coverUrl?.takeIf { it.isNotBlank() },
            ratio = parseAspectRatio(videoAspectRatio),
        )
    }

    private fun parseAspectRatio(videoAspectRatio: String?): Float {
        // "16:9" gives about 1.778. A zero height, unparsable parts, a part count other than 2, or
        // null fall back to 9/16 = 0.5625. Unparsable parts are dropped first, so "a:16:9" still
        // yields 16/9.
        return videoAspectRatio
            ?.split(":")
            ?.mapNotNull { it.toFloatOrNull() }
            ?.takeIf { it.size == 2 && it[1] > 0f }
            ?.let { it[0] / it[1] }
            ?: (9f / 16f)
    }

    private fun buildToolCallJson(
        toolName: String,
        params: JSONObject,
    ): String {
        // param holds the params serialized as a string, not a nested object, so the output looks
        // like {"tool_name":"…","param":"{\"prompt\":…}"} and readers must parse twice.
        return JSONObject()
            .put("tool_name", toolName)
            .put("param", params.toString())
            .toString()
    }
}
