/*
 * Takes the EditableRoleInfo from a click, wraps it in ClickModifyRole and passes it to the
 * fragment's view model dispatch.
 */
package com.bytedance.pippit.inputbox.atpanel

import com.bytedance.dreamina.storyapi.EditableRoleInfo

class ModifyRoleClickAction(
    private val fragment: HalfAtPanelFragment
) : (EditableRoleInfo) -> Unit {
    override fun invoke(info: EditableRoleInfo) {
        fragment.viewModel.dispatch(HalfAtPanelIntent.ClickModifyRole(info))
    }

}
