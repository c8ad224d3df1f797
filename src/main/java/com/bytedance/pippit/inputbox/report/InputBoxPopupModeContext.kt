/*
 * Builds the common mode-related parameters for the model-select and settings popup events of the
 * input box from an InputBoxUiState. buildModeParams combines the generation mode, catalog scene,
 * model preference group, selection mode and config key. It relies on the two resolve helpers for
 * the derived values. The two popup reporter extensions send plain reports when state is null.
 * Otherwise they attach these params through a JSONConverter that runs when the report is built.
 */
package com.bytedance.pippit.inputbox.report

import com.bytedance.dreamina.report.core.JSONConverter
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.ModelKind
import com.bytedance.pippit.inputbox.repository.HomeCatalogScene
import com.bytedance.pippit.inputbox.repository.ModelRepository
import com.bytedance.pippit.inputbox.widget.InputBoxUiState
import org.json.JSONObject

/**
 * Media modes always report "manual". Otherwise the smart-auto flag of the current model kind
 * (image or video) decides between "auto" and "manual".
 */
fun resolveSelectionMode(state: InputBoxUiState): String {
    return when {
        HomeCatalogScene.isMediaMode(state.generationMode) -> "manual"
        (if (state.modelKind == ModelKind.IMAGE) state.imageSmartAutoEnabled else state.videoSmartAutoEnabled) -> "auto"
        else -> "manual"
    }
}

private fun resolveModelPreferenceGroup(state: InputBoxUiState): String {
    return when {
        // When no mode is set, or the mode is AGENT, the group is the wire value of the model
        // kind.
        state.generationMode != null && state.generationMode != GenerationMode.AGENT -> "none"
        else -> state.modelKind.wireValue
    }
}

fun buildModeParams(
    state: InputBoxUiState,
    entry: String?,
): JSONObject {
    val params = JSONObject()
    // Without an explicit mode, the integrated agent entry is treated as agent mode
    val effectiveMode: GenerationMode? = state.generationMode
        ?: GenerationMode.AGENT.takeIf { entry == "integrated_agent" }
    effectiveMode?.also {
        params.put("edit_type", CreationModeTracking.editTypeOf(it))
        params.put("generate_mode", it.wireValue)
    }
    // The catalog scene uses the raw state mode, not effectiveMode, so the integrated agent
    // fallback does not affect it.
    params.put("catalog_scene", HomeCatalogScene.sceneForMode(state.generationMode))
    params.put("model_preference_group", resolveModelPreferenceGroup(state))
    params.put("selection_mode", resolveSelectionMode(state))
    // A missing config key is written as JSON null, so the key is still present.
    params.put("model_config_key", state.modelConfigKey ?: JSONObject.NULL)
    return params
}

internal fun InputBoxModelSelectPopupReporter.reportModelSelectPopup(
    state: InputBoxUiState?,
) {
    // Without state, the event goes out with no mode params.
    if (state == null) {
        report()
        return
    }
    report(object : JSONConverter {
        override fun toJSON(): JSONObject {
            val isMediaMode = HomeCatalogScene.isMediaMode(state.generationMode)
            val selectedOption = when {
                isMediaMode -> state.agentOption
                state.modelKind == ModelKind.IMAGE -> state.imageOption
                else -> state.videoOption
            }
            // The models list must use the same ordering as the repository config, because the
            // position is an index into it.
            val capabilityConfig = ModelRepository().getUnifiedModelConfig(state.generationMode)
            val models = when {
                isMediaMode -> capabilityConfig.videoModels + capabilityConfig.imageModels + capabilityConfig.audioModels
                state.modelKind == ModelKind.IMAGE -> capabilityConfig.imageModels
                else -> capabilityConfig.videoModels
            }
            val isAutoMode = resolveSelectionMode(state) == "auto"
            val selectedIndex = if (isAutoMode) {
                null
            } else {
                // If the selected key is not in the list, -1 becomes null, which is written as
                // JSON null. A match at index 2 reports 2 for both positions.
                models.indexOfFirst { it.key == selectedOption?.key }.takeIf { it >= 0 }
            }
            // The reporter's own editType is passed as the entry, so "integrated_agent" implies
            // agent mode.
            return buildModeParams(state, this@reportModelSelectPopup.editType).apply {
                put("server_position", selectedIndex ?: JSONObject.NULL)
                put("display_position", selectedIndex ?: JSONObject.NULL)
                put("model_type", if (isAutoMode) JSONObject.NULL else selectedOption?.modelType ?: JSONObject.NULL)
            }
        }
    })
}

internal fun InputBoxSettingPopupReporter.reportSettingPopup(
    state: InputBoxUiState?,
) {
    // Same null handling as the model-select popup. Otherwise only the shared mode params are
    // sent.
    if (state == null) {
        report()
        return
    }
    report(object : JSONConverter {
        override fun toJSON(): JSONObject {
            return buildModeParams(state, this@reportSettingPopup.editType)
        }
    })
}
