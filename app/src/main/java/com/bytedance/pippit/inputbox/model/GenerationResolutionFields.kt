/*
 * Rewrites the resolution entries of a generation request JSON so they match what the chosen image
 * and video models offer. The request kind comes from the image_model and video_model keys already
 * in the object. Each side's resolution is resolved against its own model option, and the settings
 * map built from both sides is written back into the same object.
 */
package com.bytedance.pippit.inputbox.model

import com.bytedance.pippit.inputbox.widget.GenerationSettingsFields
import org.json.JSONException
import org.json.JSONObject

internal object GenerationResolutionFields {

    @Throws(JSONException::class)
    fun fillResolutionFields(
        result: JSONObject,
        imageModelOption: ModelOption?,
        videoModelOption: ModelOption?,
        lastResolution: String?,
        imageResolution: String?,
        videoResolution: String?,
    ) {
        val imageModel = result.optString("image_model")
        val isImageRequest = imageModel.isNotBlank()
        val videoModel = result.optString("video_model")
        val isVideoRequest = videoModel.isNotBlank()

        // The old keys are dropped first, so values from an earlier fill don't remain when the new
        // settings map leaves them out.
        result.remove("resolution")
        result.remove("video_resolution")

        // lastResolution stands in for a missing per-side value only when the request is not of
        // the other kind. With only image_model set and lastResolution "2k", the image side gets
        // "2k" and the video side gets null.
        val resolvedImageResolution =
            resolveResolution(imageModelOption, imageResolution ?: lastResolution.takeIf { !isVideoRequest }, true)
        val resolvedVideoResolution =
            resolveResolution(videoModelOption, videoResolution ?: lastResolution.takeIf { !isImageRequest }, false)

        GenerationSettingsFields.buildSettingsMap(
            shouldIncludeImageCanvas = isImageRequest,
            shouldIncludeVideoCanvas = isVideoRequest,
            imageSize = resolvedImageResolution,
            videoResolution = resolvedVideoResolution,
        ).forEach { (key, value) ->
            result.put(key, value)
        }
    }

    // Maps a requested resolution onto one the model actually offers; falls back to the model's capability default.
    private fun resolveResolution(
        modelOption: ModelOption?,
        rawResolution: String?,
        isImageModel: Boolean,
    ): String? {
        val usedResolution = rawResolution?.trim()?.takeIf { it.isNotEmpty() }
        // "auto" passes through only for images; a video request set to auto sends no resolution.
        if (usedResolution.equals("auto", ignoreCase = true)) {
            return if (isImageModel) usedResolution else null
        }

        val enabledOptions = modelOption?.resolutionConfig
            ?.optionList
            .orEmpty()
            .filterNot { option -> option.disabled }
        // With no enabled options, a known model keeps the trimmed request as it is, and a missing
        // model gets null.
        if (enabledOptions.isEmpty()) {
            return if (modelOption != null) usedResolution else null
        }
        // A case-insensitive match returns the option's own spelling, so "1080P" becomes "1080p".
        // If nothing matches, the model's capability state supplies its selected resolution.
        return enabledOptions.firstOrNull { option ->
            option.value.equals(usedResolution, ignoreCase = true)
        }?.value
            ?: modelOption?.getModelCapabilityState(preferredParameterId = usedResolution)
                ?.selectedResolution
                ?.value
    }
}
