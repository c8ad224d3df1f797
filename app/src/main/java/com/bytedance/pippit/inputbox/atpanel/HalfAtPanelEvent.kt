/*
 * Closed set of half at-panel UI events under the MVI event type: cancel, navigation targets (two
 * carry the role to edit or the material acquire config), and the picked material or role; being
 * sealed, a when over them can be exhaustive.
 */
package com.bytedance.pippit.inputbox.atpanel

import com.bytedance.dreamina.storyapi.EditableRoleInfo
import com.mimenix.ui.mvi.MviUiEvent

/**
 * HalfAtPanel 的 UI 事件。
 */
sealed class HalfAtPanelEvent : MviUiEvent {
    object Cancel : HalfAtPanelEvent()

    object NavigateToAIGenerateRole : HalfAtPanelEvent()

    object NavigateToCreateRole : HalfAtPanelEvent()

    object NavigateToJsbRoleSelection : HalfAtPanelEvent()

    data class NavigateToModifyRole(val role: EditableRoleInfo) :
        HalfAtPanelEvent()

    data class NavigateToPickMaterial(val acquireConfig: MaterialAcquireConfig) :
        HalfAtPanelEvent()

    data class SelectMaterial(val material: AtPanelMaterialItem) : HalfAtPanelEvent()

    data class SelectRole(val role: AtPanelRoleResult) : HalfAtPanelEvent()
}
