/*
 * Immutable screen state for the half-height at-panel; the defaults allow uploads and start both
 * role sources loading, with no materials or recommended roles.
 */
package com.bytedance.pippit.inputbox.atpanel

import com.mimenix.ui.mvi.MviUiState

data class HalfAtPanelUiState(
    val canUploadMaterial: Boolean = true,
    val presentationStyle: HalfAtPanelPresentationStyle = HalfAtPanelPresentationStyle.STANDARD,
    val candidateMaterials: List<AtPanelMaterialItem> = emptyList(),
    val myRoleState: MyRoleState = MyRoleState.Loading,
    val recommendedRoles: List<RecommendedRoleItem> = emptyList(),
    val isLoadingRecommendedRoles: Boolean = true,
) : MviUiState {

    val hasRealPersonRole: Boolean get() = hasAvailableRoles()

    /**
     * True once the own role is HasRole or any recommended role has isMyPersonCharacter set; with
     * the defaults it is false.
     */
    fun hasAvailableRoles(): Boolean {
        return myRoleState is MyRoleState.HasRole || recommendedRoles.any { it.isMyPersonCharacter }
    }
}
