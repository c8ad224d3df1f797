/*
 * Shows a title-less dialog pinned to the bottom of the screen, with the Compose content
 * UpgradeDialogContent as its body. onCreateDialog removes the title from the platform dialog,
 * onCreateView wraps the content in a ComposeView built from the fragment's context, and onResume
 * styles the window once it exists. Each override first checks the shared static
 * changeQuickRedirect and, when the PatchProxy.a result has its a flag set, returns early or
 * returns that result's b instead.
 */
package com.ralmedor.test

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import com.bytedance.dreamina.ui.fragment.CompatDialogFragment
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class DreaminaUpgradeDialog:CompatDialogFragment() {
    companion object {
        /**
         * While this stays null, every override below skips the PatchProxy.a call and runs its
         * normal path.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 118093).a) {
        }
    }
    override fun onResume() {

        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 118091).a) {
            return
        }
        super.onResume()
        // Both dialog and window may be null, and then the styling is skipped; it is applied again
        // on every resume.
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent) // 移除背景，使自定义背景生效
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM) // 底部对齐
        }
    }
    override  fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        if (changeQuickRedirect != null) {
            var proxy =  PatchProxy.a(savedInstanceState, this, changeQuickRedirect, false, 118092)
            if (proxy.a) {
                // The b value must be a Dialog here, or the cast throws ClassCastException.
                return proxy.b as Dialog
            }
        }
        var dialog =  super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return  dialog
    }

    override  fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(
                inflater, container, savedInstanceState,
                this, changeQuickRedirect, false, 118094
            )
            if (proxy.a) {
                // The b value must be a View here, or the cast throws ClassCastException.
                return proxy.b as View
            }
        }
        // This repeats the no-title request from onCreateDialog, and getDialog() returns null when
        // the fragment is not shown as a dialog.
        getDialog()?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return  ComposeView(this.requireContext()).apply {
            setContent {
                UpgradeDialogContent()
            }
        }
    }
}
