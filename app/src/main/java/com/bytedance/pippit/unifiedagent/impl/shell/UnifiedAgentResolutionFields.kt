/*
 * Reads resolution choices for image and video models out of input box UI state, merges raw JSON
 * settings into initial input box settings, and hands resolution writing to
 * GenerationResolutionFields. Both resolution getters share one lookup. The model kind currently
 * resolved from the state gets the live resolutionValue, and the other kind falls back to its
 * stored generation parameters.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.inputbox.model.GenerationResolutionFields
import com.bytedance.pippit.inputbox.model.ModelKind
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.widget.InputBoxInitialSettings
import com.bytedance.pippit.inputbox.widget.InputBoxUiState
import com.bytedance.pippit.inputbox.widget.mergeGenerationSettings
import com.bytedance.pippit.inputbox.widget.resolveModelKind
import org.json.JSONException
import org.json.JSONObject

object UnifiedAgentResolutionFields {

    fun getImageResolution(state: InputBoxUiState): String? = resolveResolutionForKind(state, ModelKind.IMAGE)

    fun getVideoResolution(state: InputBoxUiState): String? = resolveResolutionForKind(state, ModelKind.VIDEO)

    private fun resolveResolutionForKind(
        state: InputBoxUiState,
        kind: ModelKind,
    ): String? {
        // For example, when the state resolves to IMAGE, getImageResolution returns
        // state.resolutionValue, while getVideoResolution reads the entry keyed "agent_" plus
        // VIDEO's wireValue and returns null if that entry is absent.
        return if (state.resolveModelKind() == kind) {
            state.resolutionValue
        } else {
            // Selections for models other than the active one are stored under an "agent_" prefixed key.
            state.generationParameters["agent_" + kind.wireValue]?.resolution
        }
    }

    fun applyJsonSettings(
        settings: JSONObject,
        initial: InputBoxInitialSettings,
    ): InputBoxInitialSettings {
        // Every top-level key maps to its value exactly as opt returns it, nested objects
        // included, without conversion; an empty settings object passes an empty map.
        return initial.mergeGenerationSettings(settings.keys().asSequence().associateWith { settings.opt(it) })
    }

    /**
     * The asset resolution is forwarded as the last resolution, and JSON errors from the fill
     * propagate to the caller.
     */
    @Throws(JSONException::class)
    fun writeResolutionFields(
        result: JSONObject,
        currentImageModel: ModelOption?,
        currentVideoModel: ModelOption?,
        imageResolution: String?,
        videoResolution: String?,
        assetResolution: String?,
    ) {
        GenerationResolutionFields.fillResolutionFields(
            result = result,
            imageModelOption = currentImageModel,
            videoModelOption = currentVideoModel,
            imageResolution = imageResolution,
            videoResolution = videoResolution,
            lastResolution = assetResolution,
        )
    }
}
