/*
 * Converts input-box UI state into an InputStateV2 snapshot and serializes that snapshot to JSON
 * with a schema version, an optional generation mode and a nested settings object. fromUiState
 * reads the agent_video and agent_image parameter entries and the smart-auto flags. toJson passes
 * the work to putModelSettings and putParameters, which write only fields that hold values.
 * resolveIncomingKind combines incoming selection-mode strings with the current auto flags into an
 * IncomingKindAuto.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.ModelSelectionMode
import com.bytedance.pippit.inputbox.model.RatioOption
import org.json.JSONObject

object InputStateV2Mapper {

    fun fromUiState(state: InputBoxUiState): InputStateV2 {
        // Generation parameters come from the copy with the current selection applied; auto flags,
        // selected models and agent mode come from the original state.
        val sn = state.withCurrentSelection()
        val videoParams = sn.generationParameters["agent_video"]
        val imageParams = sn.generationParameters["agent_image"]
        val isVideoAutoEnabled = state.isVideoSmartAutoEnabled
        val isImageAutoEnabled = state.isImageSmartAutoEnabled
        // In auto mode the model key is forced to an empty string, so no manual model is exported;
        // a manual mode with no selection also gives an empty key. One video duration, such as 5,
        // fills both start and end with 5.
        return InputStateV2(
            generationMode = state.generationMode,
            videoModelSelectionMode = if (isVideoAutoEnabled) ModelSelectionMode.AUTO else ModelSelectionMode.MANUAL,
            videoModelKey = if (isVideoAutoEnabled) "" else (state.selectedVideoModel?.id ?: ""),
            imageModelSelectionMode = if (isImageAutoEnabled) ModelSelectionMode.AUTO else ModelSelectionMode.MANUAL,
            imageModelKey = if (isImageAutoEnabled) "" else (state.selectedImageModel?.id ?: ""),
            agentMode = state.selectedAgentMode.value,
            videoRatio = videoParams?.ratio?.let { ratioFromValue(it) },
            videoDurationStart = videoParams?.duration,
            videoDurationEnd = videoParams?.duration,
            videoResolution = videoParams?.resolution,
            imageRatio = imageParams?.ratio?.let { ratioFromValue(it) },
            imageResolution = imageParams?.resolution
        )
    }

    // Config value 0 stands for the automatic ratio.
    private fun ratioFromValue(value: Int): String? {
        // An unmatched config value yields null, so the ratio is left out of both the snapshot and
        // the JSON.
        val option = RatioOption.values().firstOrNull { it.configValue == value }
        return if (option != null) {
            if (option.configValue == 0) "auto" else option.displayText
        } else null
    }

    /**
     * Produces schemaVersion, an optional generationMode and settings; settings is written even
     * when it is empty.
     */
    fun toJson(state: InputStateV2): JSONObject {
        val root = JSONObject()
        root.put("schemaVersion", state.schemaVersion)
        state.generationMode?.let { root.put("generationMode", it.wireValue) }

        val settings = JSONObject()
        putModelSettings(
            settings = settings,
            selectionMode = state.videoModelSelectionMode,
            modelKey = state.videoModelKey,
            selectionKey = "videoModelSelectionMode",
            modelKeyWireKey = "videoModelKey"
        )
        putModelSettings(
            settings = settings,
            selectionMode = state.imageModelSelectionMode,
            modelKey = state.imageModelKey,
            selectionKey = "imageModelSelectionMode",
            modelKeyWireKey = "imageModelKey"
        )
        state.agentMode?.takeIf { it.isNotBlank() }?.let { settings.put("agentMode", it) }
        putParameters(
            settings = settings,
            key = "videoParameters",
            ratio = state.videoRatio,
            durationStart = state.videoDurationStart,
            durationEnd = state.videoDurationEnd,
            resolution = state.videoResolution
        )
        // Image parameters carry no duration, so imageParameters never holds durationStart or
        // durationEnd.
        putParameters(
            settings = settings,
            key = "imageParameters",
            ratio = state.imageRatio,
            durationStart = null,
            durationEnd = null,
            resolution = state.imageResolution
        )
        root.put("settings", settings)
        return root
    }

    fun resolveIncomingKind(
        imageModelKey: String?,
        videoModelSelectionMode: String?,
        imageModelSelectionMode: String?,
        currentVideoAuto: Boolean?,
        currentImageAuto: Boolean
    ): IncomingKindAuto {
        val videoSelectionMode = ModelSelectionMode.parse(videoModelSelectionMode)
        val imageSelectionMode = ModelSelectionMode.parse(imageModelSelectionMode)

        // The combined flag needs both modes to parse. For example, video AUTO with image MANUAL
        // gives false. Otherwise it falls back to currentVideoAuto, then to currentImageAuto.
        val isAuto = when {
            videoSelectionMode != null && imageSelectionMode != null ->
                videoSelectionMode == ModelSelectionMode.AUTO && imageSelectionMode == ModelSelectionMode.AUTO
            currentVideoAuto != null -> currentVideoAuto
            else -> currentImageAuto
        }

        // Each per-kind flag uses its own parsed mode first; video falls back to the combined
        // flag, but image falls back straight to currentImageAuto.
        val isVideoAuto = when {
            videoSelectionMode != null -> videoSelectionMode == ModelSelectionMode.AUTO
            else -> isAuto
        }

        val isImageAuto = when {
            imageSelectionMode != null -> imageSelectionMode == ModelSelectionMode.AUTO
            else -> currentImageAuto
        }
        // The generation mode is parsed from the imageModelKey argument.
        val generationMode = GenerationMode.parse(imageModelKey)
        return IncomingKindAuto(isAuto, isVideoAuto, isImageAuto, generationMode)
    }

    private fun putModelSettings(
        settings: JSONObject,
        selectionMode: ModelSelectionMode?,
        modelKey: String,
        selectionKey: String,
        modelKeyWireKey: String
    ) {
        selectionMode?.let { settings.put(selectionKey, it.wireValue) }
        // AUTO writes an explicit empty model key. MANUAL or a missing mode writes the key only
        // when it is non-blank, and a missing mode writes no selection field.
        if (selectionMode == ModelSelectionMode.AUTO) {
            settings.put(modelKeyWireKey, "")
        } else if (modelKey.isNotBlank()) {
            settings.put(modelKeyWireKey, modelKey)
        }
    }

    private fun putParameters(
        settings: JSONObject,
        key: String,
        ratio: String?,
        durationStart: Int?,
        durationEnd: Int?,
        resolution: String?
    ) {
        // With nothing to write, the whole parameters object is skipped, for example a blank ratio
        // with null durations and resolution. A blank ratio next to a set duration only leaves out
        // the ratio field.
        if (ratio.isNullOrBlank() && durationStart == null && durationEnd == null && resolution.isNullOrBlank()) {
            return
        }
        val params = JSONObject()
        ratio?.takeIf { it.isNotBlank() }?.let { params.put("ratio", it) }
        durationStart?.let { params.put("durationStart", it) }
        durationEnd?.let { params.put("durationEnd", it) }
        resolution?.takeIf { it.isNotBlank() }?.let { params.put("resolution", it) }
        settings.put(key, params)
    }
}
