/*
 * Shows config in a DuxBottomSheetDialog and can put off dismissal. When the behavior's f() check
 * passes and config.hideOnScroll is true, dismiss() and dismissAllowingStateLoss() call hideSheet
 * instead of closing. hideSheet records which variant was asked for, registers
 * BottomSheetDismissCallback and calls d(5). The callback then finishes through dismissInternal.
 */
package com.bytedance.dux.panel.v2

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment

open class DuxBottomSheetDialogFragment : AppCompatDialogFragment() {

    /**
     * Must be assigned before the dialog or view is created, because onCreateDialog and
     * onCreateView both read it.
     */
    lateinit var config: DuxBasicPanelV2.Config
    private var allowStateLoss: Boolean = false

    /**
     * Calls the superclass methods directly, so this path never re-enters the overridden dismiss
     * checks.
     */
    fun dismissInternal() {
        if (allowStateLoss) {
            super.dismissAllowingStateLoss()
        } else {
            super.dismiss()
        }
    }

    override fun dismiss() {
        if (dismissSheetIfExpanded(allowStateLoss = false)) {
            return
        }
        super.dismiss()
    }

    override fun dismissAllowingStateLoss() {
        if (dismissSheetIfExpanded(allowStateLoss = true)) {
            return
        }
        super.dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DuxBottomSheetDialog(requireContext(), config.peekHeight).also { it.setConfig(config) }
    }

    private fun dismissSheetIfExpanded(allowStateLoss: Boolean): Boolean {
        (dialog as? DuxBottomSheetDialog)?.sheetBehavior?.let {
            if (it.f() && (dialog as? DuxBottomSheetDialog)?.config?.hideOnScroll == true) {
                hideSheet(it, allowStateLoss)
                return true
            }
        }
        return false
    }

    private fun hideSheet(behavior: BottomSheetBehavior<*>, allowStateLoss: Boolean) {
        this@DuxBottomSheetDialogFragment.allowStateLoss = allowStateLoss
        // 5 is the hidden state of the sheet
        if (behavior.k() == 5) {
            dismissInternal()
        } else {
            (dialog as? DuxBottomSheetDialog)?.removeDefaultCallback()
            behavior.a(BottomSheetDismissCallback())
            behavior.d(5)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The custom view is detached from any previous parent, since an Android view can have
        // only one parent. A null customView yields no content view.
        return config.customView?.also {
            (it.parent as? ViewGroup)?.removeView(it)
        }
    }

    private inner class BottomSheetDismissCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun a(bottomSheet: View, slideOffset: Float) = Unit

        override fun a(bottomSheet: View, newState: Int) {
            if (newState == 5) {
                dismissInternal()
            }
        }
    }
}
