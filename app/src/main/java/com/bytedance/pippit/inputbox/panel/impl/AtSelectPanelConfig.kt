/*
 * Bundles the panel settings and event callbacks for an at-select panel into one immutable value;
 * every callback defaults to a no-op, so callers pass only the handlers they need.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.dreamina.storyapi.EditableRoleInfo
import com.bytedance.pippit.inputbox.atpanel.AtPanelMaterialItem
import com.bytedance.pippit.inputbox.atpanel.AtPanelRoleResult
import com.bytedance.pippit.inputbox.atpanel.HalfAtPanelConfig
import com.bytedance.pippit.inputbox.widget.InputBoxThreadReference
import com.bytedance.pippit.inputbox.widget.InputBoxThreadReferenceSource

/**
 * As a data class, copy() can replace one callback and keep the rest. threadReferenceSource alone
 * defaults to null, while onThreadReferenceSelected still defaults to a no-op.
 */
data class AtSelectPanelConfig(
    val panelConfig: HalfAtPanelConfig = HalfAtPanelConfig(),
    val onRoleSelected: (AtPanelRoleResult) -> Unit = {},
    val onMaterialSelected: (AtPanelMaterialItem) -> Unit = {},
    val onCreateRole: (Boolean) -> Unit = {},
    val onModifyRole: (EditableRoleInfo) -> Unit = {},
    val onUploadMaterial: () -> Unit = {},
    val onCreateRoleGuideShown: () -> Unit = {},
    val threadReferenceSource: InputBoxThreadReferenceSource? = null,
    val onThreadReferenceSelected: (InputBoxThreadReference) -> Unit = {}
)
