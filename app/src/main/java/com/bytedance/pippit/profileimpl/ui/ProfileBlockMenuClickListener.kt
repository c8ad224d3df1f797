/*
 * Handles taps on the profile's more-menu action sheet and turns a tap on the block entry into a
 * block or unblock action on the fragment's view model. The captured ShowMoreMenu event fixes both
 * the blocked flag and the snapshot that is sent. For example, a sheet opened for a blocked user
 * dispatches CLICK_UNBLOCK.
 */
package com.bytedance.pippit.profileimpl.ui

import com.bytedance.dreamina.ui.dialog.DreaminaActionSheet
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.profileimpl.mvi.ProfileEvent
import com.bytedance.pippit.profileimpl.mvi.ProfilePersonalHomepageAction

class ProfileBlockMenuClickListener internal constructor(
    private val menu: ProfileEvent.ShowMoreMenu,
    private val fragment: ProfileFragment
) : DreaminaActionSheet.OnActionClickListener {

    companion object {
        @JvmField
        var actionClickChangeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = actionClickChangeQuickRedirect
        if (redirect != null && PatchProxy.a(menu, fragment, this, redirect, false, 91417).a) {
        }
    }

    override fun onActionClick(actionId: Int): Boolean {
        val redirect = actionClickChangeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(actionId, this, redirect, false, 91418)
            if (result.a) {
                return result.e
            }
        }
        // Action 1 is the block/unblock entry of the sheet.
        if (actionId == 1) {
            // The flag comes from the captured event, so it reflects the state when the menu
            // opened.
            val action = if (menu.isBlocked) ProfilePersonalHomepageAction.CLICK_UNBLOCK else ProfilePersonalHomepageAction.CLICK_BLOCK
            fragment.viewModel.dispatchBlockAction(action, menu.snapshot)
        }
        // Every id, not just 1, is reported as handled.
        return true
    }
}
