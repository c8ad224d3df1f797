/*
 * Turns a click on an editable role into a ClickModifyRole intent for the fragment's view model,
 * packaged as a one-argument callable that takes the clicked role.
 */
package com.bytedance.pippit.inputbox.atpanel

import com.bytedance.dreamina.storyapi.EditableRoleInfo
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class EditableRoleClickAction(private val fragment: HalfAtPanelFragment) : (EditableRoleInfo) -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.dispatch(arrayOf(fragment), this, changeQuickRedirect, false, 74007).isSupported
        }
    }

    /**
     * Unless a redirect is installed and claims the call, the role is wrapped unchanged, so the
     * view model decides how the role gets edited.
     */
    override fun invoke(role: EditableRoleInfo) {
        if (changeQuickRedirect != null &&
            PatchProxy.dispatch(arrayOf(role), this, changeQuickRedirect, false, 74008).isSupported
        ) {
            return
        }
        fragment.viewModel.sendIntent(HalfAtPanelIntent.ClickModifyRole(role))
    }
}
