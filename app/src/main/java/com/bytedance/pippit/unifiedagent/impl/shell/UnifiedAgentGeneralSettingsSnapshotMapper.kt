/*
 * Builds a settings JSON object from an input box UI state. Hand-picked fields (ratio, language,
 * model keys, duration, subtitle flag, resolution, image effort, mode, smart-auto) are written
 * first. The whole state, serialized through InputStateV2Mapper, is then merged in only for keys
 * still missing, so the hand-picked values win on any clash.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.model.findEffortValue
import com.bytedance.pippit.inputbox.widget.InputBoxUiState
import com.bytedance.pippit.inputbox.widget.InputStateV2Mapper
import com.bytedance.pippit.inputbox.widget.withCurrentSelection
import org.json.JSONObject

object UnifiedAgentGeneralSettingsSnapshotMapper {
    fun buildSnapshot(state: InputBoxUiState): JSONObject {
        // The full serialized state is built first, but it is merged only at the end, so it cannot
        // override anything written below.
        val copiedSnapshot = InputStateV2Mapper.toJson(
            InputStateV2Mapper.fromUiState(state)
        )
        val settings = JSONObject()
        state.selectedRatio?.let { settings.put("ratio", it.configValue) }
        state.selectedLanguage?.code?.takeIf { it.isNotBlank() }?.let { settings.put("language", it) }
        putModelFields(settings, state)
        // Both ends of the duration range get the same value, so a selected 5 gives duration_start
        // 5 and duration_end 5.
        state.selectedDuration?.let {
            settings.put("duration_start", it.value)
            settings.put("duration_end", it.value)
        }
        // show_subtitle is true only when the package style value is 0.
        settings.put("show_subtitle", state.selectedPackageStyle.value == 0)
        // The unified model is used here only when its kind matches, ignoring case. A model of
        // kind "Video" fills videoModel and leaves imageModel null.
        val imageModel = state.selectedImageModel ?: state.selectedModel?.takeIf { it.kind.equals("image", ignoreCase = true) }
        val videoModel = state.selectedVideoModel ?: state.selectedModel?.takeIf { it.kind.equals("video", ignoreCase = true) }
        UnifiedAgentResolutionFields.writeResolutionFields(
            result = settings,
            currentImageModel = imageModel,
            currentVideoModel = videoModel,
            assetResolution = state.resolutionValue,
            imageResolution = UnifiedAgentResolutionFields.getImageResolution(state),
            videoResolution = UnifiedAgentResolutionFields.getVideoResolution(state),
        )
        if (!state.isImageDisabled) {
            val imageEffortModel = state.selectedImageModel ?: state.selectedModel
            if (imageEffortModel != null) {
                // The effort comes from the "agent_image" parameters of the current selection,
                // falling back to effortValue. When findEffortValue returns null, image_effort is
                // left out.
                val selectedEffort = state.withCurrentSelection().generationParameters["agent_image"]?.effort ?: state.effortValue
                imageEffortModel.findEffortValue(selectedEffort)?.let {
                    settings.put("image_effort", it)
                }
            }
        }
        state.generationMode?.let { settings.put("generate_mode", it.wireValue) }
        if (state.isSmartAutoEnabled) {
            settings.put("isSmartAutoModelEnabled", true)
        }
        mergeWithoutOverriding(settings, copiedSnapshot)
        return settings
    }

    private fun putModelFields(settings: JSONObject, state: InputBoxUiState) {
        if (!state.isImageDisabled) {
            state.selectedImageModel?.modelKey?.takeIf { it.isNotBlank() }?.let {
                settings.put("image_model", it)
            }
        }
        if (!state.isVideoDisabled) {
            state.selectedVideoModel?.modelKey?.takeIf { it.isNotBlank() }?.let {
                settings.put("video_model", it)
            }
        }
        // The unified model is only a fallback, used when neither per-kind key was written and
        // smart-auto is off.
        if (settings.has("image_model") || settings.has("video_model") || state.isSmartAutoEnabled) {
            return
        }
        val unifiedModel = state.selectedModel ?: return
        val key = unifiedModel.modelKey.takeIf { it.isNotBlank() } ?: return
        // Any kind other than "image" is written as video_model.
        if (unifiedModel.kind.equals("image", ignoreCase = true)) {
            settings.put("image_model", key)
        } else {
            settings.put("video_model", key)
        }
    }

    // Copies entries from source whose keys are not already present in target.
    private fun mergeWithoutOverriding(
        target: JSONObject,
        source: JSONObject,
    ) {
        val keys = source.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            if (!target.has(key)) {
                target.put(key, source.get(key))
            }
        }
    }

}
