/*
 * Pairs with the click listener that sends the CLICK_ actions. Both read the blocked flag and the
 * snapshot from the same ShowMoreMenu event, so the impression and the click report the same
 * state. It acts only on ON_RESUME and ignores all other lifecycle events, and it dispatches
 * through the fragment's view model.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.ui.dialog.DreaminaActionSheet
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.profileimpl.mvi.ProfileEvent
import com.bytedance.pippit.profileimpl.mvi.ProfilePersonalHomepageAction

// Reports the block/unblock entry as shown each time the host resumes while the menu sheet is still open.
class ProfileBlockMenuObserver internal constructor(
    private val sheet: DreaminaActionSheet,
    private val menu: ProfileEvent.ShowMoreMenu,
    private val fragment: ProfileFragment
) : LifecycleEventObserver {

    companion object {
        @JvmField
        var blockMenuChangeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = blockMenuChangeQuickRedirect
        if (redirect != null && PatchProxy.a(sheet, menu, fragment, this, redirect, false, 91415).a) {
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Hotfix hook: an installed patch may take over this method.
        val redirect = blockMenuChangeQuickRedirect
        if (redirect != null && PatchProxy.a(source, event, this, redirect, false, 91416).a) {
            return
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // A missing or hidden dialog sends nothing, so a resume after the sheet was dismissed
            // records no impression.
            val dialog = sheet.dialog
            if (dialog != null && dialog.isShowing) {
                // A blocked user yields SHOW_UNBLOCK, because the entry then offers unblocking;
                // otherwise it yields SHOW_BLOCK.
                val action = if (menu.isBlocked) ProfilePersonalHomepageAction.SHOW_UNBLOCK else ProfilePersonalHomepageAction.SHOW_BLOCK
                fragment.viewModel.dispatchBlockAction(action, menu.snapshot)
            }
        }
    }
}
