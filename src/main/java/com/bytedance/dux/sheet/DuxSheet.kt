/*
 * A base bottom sheet fragment whose DuxBottomSheetDialog uses the Dux style, skips the collapsed
 * state and takes its peek height from getPeekHeight for the dialog's context.
 */
package com.bytedance.dux.sheet

import android.app.Dialog
import android.os.Bundle
import com.bytedance.dux.tools.getPeekHeight
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class DuxSheet : BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DuxBottomSheetDialog(requireContext(), R.style.Widget_Dux_BottomSheet).apply {
            behavior.isSkipCollapsed = true
            behavior.peekHeight = getPeekHeight(context)
        }
    }
}
