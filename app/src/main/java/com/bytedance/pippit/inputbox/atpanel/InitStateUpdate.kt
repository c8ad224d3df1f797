/*
 * Builds the panel's starting state by copying the upload switch, presentation style and candidate
 * materials from the config, leaving every other field as it was.
 */
package com.bytedance.pippit.inputbox.atpanel

/**
 * 初始化状态更新
 */
internal class InitStateUpdate(private val config: HalfAtPanelConfig) :
    (HalfAtPanelUiState) -> HalfAtPanelUiState {
    override fun invoke(state: HalfAtPanelUiState): HalfAtPanelUiState {
        return state.copy(
            canUploadMaterial = config.actionConfig.uploadEnabled,
            presentationStyle = config.presentationStyle,
            candidateMaterials = config.candidateMaterials
        )
    }
}
