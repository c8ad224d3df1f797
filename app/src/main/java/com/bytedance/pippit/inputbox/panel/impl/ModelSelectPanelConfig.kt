package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.model.AgentExecutionMode
import com.bytedance.pippit.inputbox.model.ModelKind
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.report.InputBoxReportContext

/**
 * Video fields inherit the shared selectedId and smart-auto values; image smart-auto and all audio
 * fields do not. These defaults are read only at construction: copy(selectedId = x) keeps the old
 * selectedVideoId and selectedImageId.
 */
data class ModelSelectPanelConfig(
    val onPreferenceKindSelected: ((ModelKind) -> Unit)? = null,
    /** Flat model list. [hasModels] only looks at [videoModels] / [imageModels] / [audioModels]. */
    val models: List<ModelOption> = emptyList(),
    val videoModels: List<ModelOption> = emptyList(),
    val imageModels: List<ModelOption> = emptyList(),
    val audioModels: List<ModelOption> = emptyList(),
    val selectedId: String?,
    /** Currently selected video model. Falls back to [selectedId]. */
    val selectedVideoId: String? = selectedId,
    /** Currently selected image model. Falls back to [selectedId]. */
    val selectedImageId: String? = selectedId,
    val selectedAudioId: String? = null,
    val onModelSelect: (ModelOption) -> Unit,
    /** Selection hook; when null, [onModelSelect] is called instead. */
    val onModelSelectionChange: ((ModelOption, Boolean) -> Unit)? = null,
    /** Shared smart-auto model; default for [videoSmartAutoModel]. */
    val smartAutoModel: ModelOption? = null,
    /** Shared smart-auto switch; default for [isVideoSmartAutoEnabled]. */
    val isSmartAutoEnabled: Boolean = false,
    val onSmartAutoToggle: (Boolean) -> Boolean = { true },
    val isVideoSmartAutoEnabled: Boolean = isSmartAutoEnabled,
    val isImageSmartAutoEnabled: Boolean = false,
    val videoSmartAutoModel: ModelOption? = smartAutoModel,
    val imageSmartAutoModel: ModelOption? = null,
    val onVideoSmartAutoToggle: (Boolean) -> Boolean = onSmartAutoToggle,
    val onImageSmartAutoToggle: (Boolean) -> Boolean = { true },
    val appearance: ModelSelectPanelAppearance = ModelSelectPanelAppearance.STANDARD,
    val defaultModelId: String? = null,
    val defaultImageModelId: String? = null,
    val onBannerSubscribeClick: (() -> Unit)? = null,
    val panelTitle: String = "模型选择",
    val showsPreferenceTabs: Boolean = false,
    val personalizationStartsOnAgent: Boolean = false,
    val personalizationContinuesSend: Boolean = false,
    val personalizationMode: AgentExecutionMode = AgentExecutionMode.NORMAL,
    val personalizationReportContext: InputBoxReportContext? = null,
    val onPersonalizationConfirmed: ((AgentExecutionMode) -> Unit)? = null,
    /** Called when a personalization draft tab stages an edit, with the tab's model kind. */
    val onPersonalizationDraftEdited: ((ModelKind) -> Unit)? = null,
    /** Whether the personalization panel confirms with a button at its bottom (and shows its tooltip). */
    val showsBottomConfirm: Boolean = false,
    val settingsConfig: SettingsPanelConfig? = null,
    val settingsConfigProvider: (() -> SettingsPanelConfig?)? = null,
    val settingsConfigForKind: ((ModelKind) -> SettingsPanelConfig?)? = null,
    val scrollToSettings: Boolean = false,
    val dismissOnSingleKindSelect: Boolean = false,
) {
    // Returns false when all three lists are empty, even if a smart-auto model is set.
    fun hasModels(): Boolean =
        videoModels.isNotEmpty() || imageModels.isNotEmpty() || audioModels.isNotEmpty()

    fun selectModel(model: ModelOption, isSelected: Boolean) {
        // When the hook is set, invoke returns Unit, which is non-null, so the fallback runs only
        // when the hook is null. The fallback drops isSelected, so deselecting also reaches
        // onModelSelect.
        onModelSelectionChange?.invoke(model, isSelected) ?: onModelSelect(model)
    }
}
