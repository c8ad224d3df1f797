package com.bytedance.pippit.homepageimpl.scenario

import com.mimenix.ui.mvi.MviUiState

/**
 * UI state of the scenario tools: whether the bar is visible, whether the more panel is open, the
 * current snapshot and the more-tools guide offered to the current account.
 */
data class ScenarioToolsState(
    val visible: Boolean = false,
    val moreOpen: Boolean = false,
    val snapshot: ScenarioToolsSnapshot = ScenarioToolsSnapshot(),
    val moreGuideId: String? = null,
) : MviUiState {
    val isMoreVisible: Boolean get() = moreOpen
    val hasTopTools: Boolean get() = snapshot.topTools.isNotEmpty()
    val guideId: String? get() = moreGuideId
}
