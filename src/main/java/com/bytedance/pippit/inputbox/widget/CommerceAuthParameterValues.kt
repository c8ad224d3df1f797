/*
 * Derives the parameter values sent with a commerce authorization request from the input box
 * state. resolveResolution checks the selected resolution against the enabled options of the
 * active model, using the video model first in video mode, and then normalizes it. resolve builds
 * an ordered map that holds either the audio resolution values or the resolution, effort, ratio
 * and duration. It then always adds counts of attachments for each media type.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.RatioOption
import com.bytedance.pippit.inputbox.upload.MaterialType

internal object CommerceAuthParameterValues {
    fun resolveResolution(state: InputBoxUiState): String? {
        val selectedValue = state.resolution
            ?.takeIf { it.isNotBlank() }
            ?: return null

        val selectedModel = if (state.generationMode == GenerationMode.VIDEO_GEN) {
            state.videoModel ?: state.model
        } else {
            state.model
        }

        // A match needs an option that is not disabled and whose value equals the selection
        // exactly, and the first such option wins.
        selectedModel
            ?.resolutionConfig
            ?.optionList
            ?.firstOrNull { !it.disabled && it.value == selectedValue }
            ?.value
            ?.let { return CommerceAuthRequestSupport.normalizeResolution(state.generationMode, it) }

        // When no option matches, only audio mode keeps and normalizes the raw selection, and
        // every other mode returns null.
        return if (state.generationMode == GenerationMode.AUDIO_GEN) {
            selectedValue
        } else {
            null
        }?.let { CommerceAuthRequestSupport.normalizeResolution(state.generationMode, it) }
    }

    fun resolve(
        state: InputBoxUiState,
        durationCommitValue: Int?,
    ): Map<String, String> {
        // linkedMapOf keeps insertion order, so keys appear in the order they are added below.
        val values = linkedMapOf<String, String>()
        val audioModel = resolveAudioModel(state)
        if (audioModel != null) {
            // When an audio model resolves, its resolution values take the place of the visual
            // keys, so resolution, effort, ratio and duration are not added.
            values += state.audioResolution?.values.orEmpty()
        } else {
            state.resolution?.let { values["resolution"] = it }
            state.effort?.let { values["effort"] = it }
            state.ratio
                ?.takeIf { it != RatioOption.AUTO }
                ?.let { values["ratio"] = it.displayText }
            durationCommitValue?.let { values["duration"] = it.toString() }
        }

        // Only successfully uploaded attachments count, each one once.
        val submittedAttachments = state.attachments.asSequence()
            .filter { it.state == AttachmentState.SUCCESS }
            .distinctBy { it.id }
            .toList()
        // These three counts are always written, as "0" when nothing matches, so the keys appear
        // in every result; two successful images sharing one id count as 1.
        values["image_count"] = submittedAttachments.count { it.type == MaterialType.IMAGE.value }.toString()
        values["video_count"] = submittedAttachments.count { it.type == MaterialType.VIDEO.value }.toString()
        values["audio_count"] = submittedAttachments.count { it.type == MaterialType.AUDIO.value }.toString()
        return values
    }
}
