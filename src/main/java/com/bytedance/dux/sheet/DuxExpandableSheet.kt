/*
 * Creates the same bottom sheet dialog as DuxSheet, with setTouchOutsideCancelable(false) and
 * setDismissWithAnimation(true); its behavior skips the collapsed state and fits the sheet to its
 * content.
 */
package com.bytedance.dux.sheet

import android.app.Dialog
import android.os.Bundle

open class DuxExpandableSheet : DuxSheet() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DuxBottomSheetDialog(requireContext(), R.style.Widget_Dux_BottomSheet).apply {
            setTouchOutsideCancelable(false)
            behavior.isSkipCollapsed = true
            behavior.isFitToContents = true
            setDismissWithAnimation(true)
        }
    }
}
