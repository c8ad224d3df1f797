/*
 * A bottom sheet dialog base where every show and dismiss override calls enableDebugTools first.
 * Showing goes through FragmentUtils. Both dismiss and dismissNow end in dismissAllowingStateLoss,
 * so a dismiss after the state is saved does not throw.
 */
package com.bytedance.dreamina.ui.fragment

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.bytedance.dreamina.ui.utils.FragmentUtils
import com.bytedance.dreamina.utils.enableDebugTools
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class CompatBottomSheetDialogFragment: BottomSheetDialogFragment() {

    override fun dismiss() {
        enableDebugTools()
        dismissAllowingStateLoss()
    }

    override fun dismissNow() {
        enableDebugTools()
        dismissAllowingStateLoss()
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        enableDebugTools()
        return FragmentUtils.show(this, transaction, tag)
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        enableDebugTools()
        FragmentUtils.showNow(this, manager, tag)
    }

    /**
     * This overload routes to FragmentUtils.showNow, the same as showNow does, not to a separate
     * show path.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        enableDebugTools()
        FragmentUtils.showNow(this, manager, tag)
    }
}
